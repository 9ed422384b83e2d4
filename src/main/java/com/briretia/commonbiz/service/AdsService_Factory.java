package com.briretia.commonbiz.service;

import android.app.Application;

/**
 * Despite the AdsService name, this builds an AppsFlyerTracker from the Application.
 */
public final class AdsService_Factory implements dagger.internal.Factory<AppsFlyerTracker> {
  public static AppsFlyerTracker newInstance(Application context) {
    return new AppsFlyerTracker(context);
  }
}
