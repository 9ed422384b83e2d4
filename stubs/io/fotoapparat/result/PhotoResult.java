// Plain stand-in for the Fotoapparat camera library (a device, not rebuilt here):
// a photo just taken, still encoded.
package io.fotoapparat.result;

import android.graphics.BitmapFactory;

public class PhotoResult {
    private final byte[] encodedImage;
    private final int rotationDegrees;

    public PhotoResult(byte[] encodedImage, int rotationDegrees) {
        this.encodedImage = encodedImage;
        this.rotationDegrees = rotationDegrees;
    }

    /** Decodes the photo; await throws when it cannot be decoded. */
    public PendingResult<BitmapPhoto> toBitmap() {
        return new PendingResult<>(() -> {
            android.graphics.Bitmap bitmap = BitmapFactory.decodeByteArray(encodedImage, 0, encodedImage.length);
            if (bitmap == null) {
                throw new IllegalStateException("The photo could not be decoded");
            }
            return new BitmapPhoto(bitmap, rotationDegrees);
        });
    }
}
