// Plain stand-in for the liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the answer to LivenessView.getLivenessData.
package detection;

import verification.VerifyResult;

public interface LivenessVerifyCallback {
    void onVerifyStart();

    void onVerifySuccess(VerifyResult entity, String livenessId);

    void onVerifyFailed(VerifyResult entity);
}
