// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// the market whose service it would use.
package ai.advance.liveness.lib;

public enum Market {
    Indonesia,
    Malaysia,
    Philippines,
    Singapore,
    Thailand,
    Vietnam
}
