// Plain stand-in for the Fotoapparat camera library (a device, not rebuilt here):
// the camera that feeds a CameraView and takes pictures. No camera runs here: a picture is one
// plain grey frame at the size the app's resolution picker chose from what the view offers.
package io.fotoapparat;

import android.graphics.Bitmap;
import android.graphics.Color;
import io.fotoapparat.exception.camera.CameraException;
import io.fotoapparat.parameter.Resolution;
import io.fotoapparat.result.PhotoResult;
import io.fotoapparat.view.CameraView;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class Fotoapparat {
    private final CameraView view;
    private final Function1<? super Iterable<Resolution>, Resolution> photoResolution;
    private final Function1<? super CameraException, Unit> cameraErrorCallback;
    private boolean started;

    public Fotoapparat(CameraView view, Function1<? super Iterable<Resolution>, Resolution> photoResolution,
            Function1<? super CameraException, Unit> cameraErrorCallback) {
        this.view = view;
        this.photoResolution = photoResolution;
        this.cameraErrorCallback = cameraErrorCallback;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Takes a picture; before start() the error callback gets a CameraException and null is returned. */
    public PhotoResult takePicture() {
        if (!started) {
            cameraErrorCallback.invoke(new CameraException("The camera is not started", null));
            return null;
        }
        Resolution offered = new Resolution(Math.max(view.getWidth(), 1), Math.max(view.getHeight(), 1));
        Resolution size = photoResolution.invoke(Collections.singletonList(offered));
        if (size == null) {
            size = offered;
        }
        Bitmap frame = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return new PhotoResult(out.toByteArray(), 0);
    }
}
