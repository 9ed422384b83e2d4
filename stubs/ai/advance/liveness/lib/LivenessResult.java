// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the result of the last detection. No detection runs here, so there is no face image.
package ai.advance.liveness.lib;

import android.graphics.Bitmap;

public final class LivenessResult {
    private LivenessResult() {
    }

    public static Bitmap getLivenessBitmap() {
        return null;
    }
}
