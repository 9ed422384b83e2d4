package com.briretia.commonbiz.service;

import android.app.Application;

/**
 * Despite the AdsService name, this builds an AppsFlyerTracker from the Application.
 */
public final class AdsService_Factory implements dagger.internal.Factory<AppsFlyerTracker> {
  private final javax.inject.Provider<Application> contextProvider;

  public AdsService_Factory(javax.inject.Provider<Application> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    return newInstance(contextProvider.get());
  }

  public static AppsFlyerTracker newInstance(Application context) {
    return new AppsFlyerTracker(context);
  }
}
