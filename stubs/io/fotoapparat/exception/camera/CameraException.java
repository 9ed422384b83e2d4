// Stand-in for Fotoapparat's CameraException (io.fotoapparat, not served; no camera runs here):
// the error a camera failure hands to the app's error callback.
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {

    public CameraException(String message) {
        super(message);
    }
}
