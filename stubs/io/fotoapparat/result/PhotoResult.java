// Stand-in for Fotoapparat's PhotoResult (io.fotoapparat, not served; no camera runs here): a
// taken photo, held as a plain bitmap with its rotation.
package io.fotoapparat.result;

import android.graphics.Bitmap;

public class PhotoResult {

    private final BitmapPhoto photo;

    public PhotoResult(Bitmap bitmap, int rotationDegrees) {
        photo = new BitmapPhoto(bitmap, rotationDegrees);
    }

    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(photo);
    }
}
