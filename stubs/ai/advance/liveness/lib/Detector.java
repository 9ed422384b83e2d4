// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the kinds of detection step, warning and failure it reports.
package ai.advance.liveness.lib;

public final class Detector {
    private Detector() {
    }

    public enum DetectionType {
        BLINK
    }

    public enum WarnCode {
        FACEINACTION,
        WARN_MOUTH_OCCLUSION
    }

    public enum DetectionFailedType {
        FACEMISSING,
        MULTIPLEFACE
    }
}
