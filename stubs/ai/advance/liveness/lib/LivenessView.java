// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the camera view that runs a detection. A detection needs a licence that passed the check, and
// none ever does here, so the view stays a plain placeholder and starts nothing.
package ai.advance.liveness.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class LivenessView extends FrameLayout {
    private Detector.DetectionType currentDetectionType;

    public LivenessView(Context context) {
        super(context);
        setBackgroundColor(Color.DKGRAY);
    }

    /** Without a passed licence check no detection starts; only the requested step is kept. */
    public void startDetection(Activity host, boolean frontCamera, Detector.DetectionType detectionType) {
        currentDetectionType = detectionType;
    }

    public Detector.DetectionType getCurrentDetectionType() {
        return currentDetectionType;
    }

    /** No detection has succeeded, so there is no face data to hand on. */
    public void getLivenessData(Object callback) {
    }

    public void onDestroy() {
        currentDetectionType = null;
    }
}
