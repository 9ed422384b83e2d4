// Plain stand-in for the liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the outcome of a liveness verification.
package verification;

public final class VerifyResult {
    private final boolean success;
    private final String code;
    private final String message;

    public VerifyResult(boolean success, String code, String message) {
        this.success = success;
        this.code = code;
        this.message = message;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
