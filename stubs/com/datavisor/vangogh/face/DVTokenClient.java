// Plain stand-in for the DataVisor device-risk SDK (a remote service, not rebuilt here): the device
// token is made on this machine and kept in memory, and no device data is collected or sent.
package com.datavisor.vangogh.face;

import android.content.Context;

import java.util.UUID;

public final class DVTokenClient {
    private static final DVTokenClient INSTANCE = new DVTokenClient();

    private String customDomain;
    private String dvToken;

    public static DVTokenClient getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void setDVCustomDomain(String domain) {
        customDomain = domain;
    }

    /** Makes the token on the first call and hands it to the callback with code 0. */
    public void initAndGetToken(String accessKey, String accessSecret, Object extra, TokenCallback callback) {
        String token;
        synchronized (this) {
            if (dvToken == null) {
                dvToken = UUID.randomUUID().toString();
            }
            token = dvToken;
        }
        callback.onResult(token, 0);
    }

    /** Null until initAndGetToken has run. */
    public synchronized String getDvToken() {
        return dvToken;
    }

    public interface TokenCallback {
        void onResult(String token, int errorCode);
    }
}
