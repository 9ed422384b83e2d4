// Plain stand-in for the advance.ai liveness SDK (a KYC service with a camera and native code, not rebuilt here):
// its set-up and licence check. The licence check always refuses, whatever licence it is given, so
// no detection ever runs on this stand-in.
package ai.advance.liveness.lib;

import android.app.Application;

public final class GuardianLivenessDetectionSDK {
    private static Application application;
    private static Market market;
    private static boolean globalService;
    private static boolean detectOcclusion;

    private GuardianLivenessDetectionSDK() {
    }

    public static synchronized void init(Application app, Market targetMarket, boolean isGlobalService) {
        application = app;
        market = targetMarket;
        globalService = isGlobalService;
    }

    public static synchronized void isDetectOcclusion(boolean detect) {
        detectOcclusion = detect;
    }

    /** The stand-in's placeholder camera serves any device once the SDK is set up. */
    public static synchronized boolean isDeviceSupportLiveness() {
        return application != null;
    }

    /** Always refuses: this stand-in can check no licence. "SUCCESS" would mean it passed. */
    public static String setLicenseAndCheck(String license) {
        return "LICENSE_CHECK_REFUSED";
    }
}
