// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// keeps the user's unique id and attributes in memory; nothing is sent anywhere.
package com.moe.pushlibrary;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class MoEHelper {
    private static final MoEHelper INSTANCE = new MoEHelper();

    private final Map<String, String> userAttributes = new HashMap<>();
    private String uniqueId;

    public static MoEHelper getInstance(Context context) {
        return INSTANCE;
    }

    public synchronized void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public synchronized void setUserAttribute(String name, String value) {
        userAttributes.put(name, value);
    }

    /** Forgets the user: the unique id and the attributes. */
    public synchronized void logoutUser() {
        uniqueId = null;
        userAttributes.clear();
    }

    public synchronized String getUniqueId() {
        return uniqueId;
    }

    public synchronized Map<String, String> getUserAttributes() {
        return new HashMap<>(userAttributes);
    }
}
