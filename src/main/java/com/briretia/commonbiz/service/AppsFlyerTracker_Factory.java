/*
 * Creates AppsFlyerTracker instances for Dagger: get builds one from the Application, then sets
 * its googleAds field through AppsFlyerTracker_MembersInjector, so both providers are read on
 * every call.
 */
package com.briretia.commonbiz.service;

import javax.inject.Provider;

import android.app.Application;

/**
 * Builds an AppsFlyerTracker from the Application.
 */
public final class AppsFlyerTracker_Factory implements dagger.internal.Factory<AppsFlyerTracker> {

  private final Provider<Application> contextProvider;

  private final Provider<GoogleAds> googleAdsProvider;

  public AppsFlyerTracker_Factory(Provider<Application> contextProvider, Provider<GoogleAds> googleAdsProvider) {
    this.contextProvider = contextProvider;
    this.googleAdsProvider = googleAdsProvider;
  }

  @Override
  public AppsFlyerTracker get() {
    // Each get call builds a new tracker; nothing is cached in this factory.
    AppsFlyerTracker instance = newInstance(contextProvider.get());
    AppsFlyerTracker_MembersInjector.injectGoogleAds(instance, googleAdsProvider.get());
    return instance;
  }

  public static AppsFlyerTracker_Factory create(Provider<Application> contextProvider, Provider<GoogleAds> googleAdsProvider) {
    return new AppsFlyerTracker_Factory(contextProvider, googleAdsProvider);
  }

  public static AppsFlyerTracker newInstance(Application context) {
    return new AppsFlyerTracker(context);
  }
}
