// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// whether it would register for Firebase push itself.
package com.moengage.core.config;

public class FcmConfig {
    public final boolean isRegistrationEnabled;

    public FcmConfig(boolean isRegistrationEnabled) {
        this.isRegistrationEnabled = isRegistrationEnabled;
    }
}
