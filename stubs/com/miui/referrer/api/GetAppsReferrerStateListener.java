// Stand-in for the Xiaomi store's install-referrer listener, which the served AppsFlyer SDK names
// (not served by the registry). Only the listener type is here: the JVM's verifier needs it to load
// the SDK, where a device's does not. The client class stays absent, so the SDK finds no such
// store on this device and skips it, as on any phone without it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
