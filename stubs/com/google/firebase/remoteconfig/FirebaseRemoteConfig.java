// Plain stand-in for Firebase Remote Config (a remote service, not rebuilt here): no server is
// asked. A test sets the values a server would hand out with setRemoteValues, and the next
// fetchAndActivate makes them active; a key without an active value reads its default: "", 0 or false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, Object> fetched = new HashMap<>();
    private final Map<String, Object> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Stands for what the server would hand out on the next fetch. */
    public synchronized void setRemoteValues(Map<String, Object> values) {
        fetched.clear();
        fetched.putAll(values);
    }

    /** Activates the values last set as remote; the result says whether the active values changed. */
    public synchronized Task<Boolean> fetchAndActivate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized String getString(String key) {
        Object value = valueOf(key);
        return value == null ? "" : String.valueOf(value);
    }

    public synchronized double getDouble(String key) {
        Object value = valueOf(key);
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        try {
            return value == null ? 0.0 : Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public synchronized boolean getBoolean(String key) {
        Object value = valueOf(key);
        return value != null && Boolean.parseBoolean(String.valueOf(value));
    }

    private Object valueOf(String key) {
        return active.get(key);
    }
}
