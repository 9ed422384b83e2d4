// Plain stand-in for the MoEngage SDK (an analytics, push and in-app messaging service, not rebuilt here):
// the SDK set-up, kept once initialised.
package com.moengage.core;

import android.app.Application;

import com.moengage.core.config.FcmConfig;
import com.moengage.core.config.NotificationConfig;

public final class MoEngage {
    private static MoEngage initialised;

    private final Application application;
    private final String appId;
    private final NotificationConfig notificationConfig;
    private final FcmConfig fcmConfig;

    private MoEngage(Builder builder) {
        application = builder.application;
        appId = builder.appId;
        notificationConfig = builder.notificationConfig;
        fcmConfig = builder.fcmConfig;
    }

    public static synchronized void initialise(MoEngage moEngage) {
        // Only the instance is kept in this stub; the MoEngage SDK's initialise also starts its
        // tracking, push and in-app set-up from this configuration.
        initialised = moEngage;
    }

    public static class Builder {
        private final Application application;
        private final String appId;
        private NotificationConfig notificationConfig;
        private FcmConfig fcmConfig;

        public Builder(Application application, String appId) {
            this.application = application;
            this.appId = appId;
        }

        public Builder configureNotificationMetaData(NotificationConfig config) {
            notificationConfig = config;
            return this;
        }

        public Builder configureFcm(FcmConfig config) {
            fcmConfig = config;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
