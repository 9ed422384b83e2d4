// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the result of the last detection: the placeholder face image LivenessView hands on.
package ai.advance.liveness.lib;

import android.graphics.Bitmap;

public final class LivenessResult {
    static Bitmap bitmap;

    private LivenessResult() {
    }

    public static Bitmap getLivenessBitmap() {
        return bitmap;
    }
}
