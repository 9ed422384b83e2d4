// Plain stand-in for the liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// what a running detection reports to its host. The stand-in's LivenessView runs no detection, so
// nothing calls these here.
package detection;

import ai.advance.liveness.lib.Detector;

public interface LivenessDetectionCallback {
    void onWarn(Detector.WarnCode warnCode);

    void onProgress(long progress);

    void onFaceInAction();

    void onDetectionFailed(Detector.DetectionFailedType failedType, Detector.DetectionType detectionType);

    void onVerifyFinished(boolean isSuccess, String message, String sdkToken);

    /** The detection needs the camera: the host shows that it is waiting. */
    void onPermissionRequired();

    /** The detection is done: the host fetches its data with LivenessView.getLivenessData. */
    void startVerify();
}
