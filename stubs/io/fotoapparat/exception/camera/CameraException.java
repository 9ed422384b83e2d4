// Plain stand-in for the Fotoapparat camera library (a device, not rebuilt here):
// a failure of the camera, handed to the app's error callback.
package io.fotoapparat.exception.camera;

public class CameraException extends RuntimeException {
    public CameraException(String message, Throwable cause) {
        super(message, cause);
    }
}
