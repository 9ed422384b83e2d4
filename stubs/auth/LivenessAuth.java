// Plain stand-in for the liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the token the SDK sends with its checks. This stand-in only keeps it.
package auth;

public final class LivenessAuth {
    private static String token;

    private LivenessAuth() {
    }

    public static synchronized void setToken(String value) {
        token = value;
    }

    public static synchronized String getToken() {
        return token;
    }
}
