// Stand-in for Fotoapparat's BitmapPhoto (io.fotoapparat, not served; no camera runs here): a
// decoded photo and the rotation that turns it upright.
package io.fotoapparat.result;

import android.graphics.Bitmap;

public final class BitmapPhoto {

    public final Bitmap bitmap;
    public final int rotationDegrees;

    public BitmapPhoto(Bitmap bitmap, int rotationDegrees) {
        this.bitmap = bitmap;
        this.rotationDegrees = rotationDegrees;
    }
}
