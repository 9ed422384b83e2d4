// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// keeps the tracked events, the app status and the device locale in memory; nothing is sent anywhere.
package com.moengage.core.analytics;

import android.content.Context;
import android.util.Pair;

import com.moengage.core.Properties;
import com.moengage.core.model.AppStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public final class MoEAnalyticsHelper {
    public static final MoEAnalyticsHelper INSTANCE = new MoEAnalyticsHelper();

    private static final List<Pair<String, Properties>> events = new ArrayList<>();
    private AppStatus appStatus;
    private Locale deviceLocale;

    public static void trackEvent(Context context, String eventName, Properties properties) {
        synchronized (events) {
            events.add(Pair.create(eventName, properties));
        }
    }

    public synchronized void setAppStatus(Context context, AppStatus status) {
        appStatus = status;
    }

    public synchronized void trackDeviceLocale(Context context) {
        deviceLocale = context.getResources().getConfiguration().getLocales().get(0);
    }

    /** The events tracked so far, oldest first. */
    public static List<Pair<String, Properties>> getTrackedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public synchronized AppStatus getAppStatus() {
        return appStatus;
    }
}
