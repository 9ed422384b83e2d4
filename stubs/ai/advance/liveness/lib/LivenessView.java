// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the camera view that runs a detection. No camera runs: a started detection goes straight to its
// end, and its face data is one plain placeholder image. The app starts one only after the licence
// check, which the stand-in always refuses.
package ai.advance.liveness.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.widget.FrameLayout;

import java.util.UUID;

import detection.LivenessDetectionCallback;
import detection.LivenessVerifyCallback;
import verification.VerifyResult;

public class LivenessView extends FrameLayout {
    private Detector.DetectionType currentDetectionType;

    public LivenessView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /** The detection ends at once: the host is told to fetch the face data. */
    public void startDetection(Activity host, boolean frontCamera, Detector.DetectionType detectionType) {
        currentDetectionType = detectionType;
        if (host instanceof LivenessDetectionCallback) {
            post(((LivenessDetectionCallback) host)::startVerify);
        }
    }

    public Detector.DetectionType getCurrentDetectionType() {
        return currentDetectionType;
    }

    /** Hands on the placeholder face image (one light oval on grey) as a verified result. */
    public void getLivenessData(Object callback) {
        if (!(callback instanceof LivenessVerifyCallback)) {
            return;
        }
        Bitmap face = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        face.eraseColor(Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.LTGRAY);
        new Canvas(face).drawOval(20f, 20f, 100f, 140f, paint);
        LivenessResult.bitmap = face;
        LivenessVerifyCallback verify = (LivenessVerifyCallback) callback;
        verify.onVerifyStart();
        verify.onVerifySuccess(new VerifyResult(true, "SUCCESS", ""), UUID.randomUUID().toString());
    }

    public void onDestroy() {
        currentDetectionType = null;
    }
}
