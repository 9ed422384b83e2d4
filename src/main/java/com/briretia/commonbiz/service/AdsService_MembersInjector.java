package com.briretia.commonbiz.service;

/**
 * Sets the tracker's googleAds field after construction.
 */
public final class AdsService_MembersInjector implements dagger.MembersInjector<AppsFlyerTracker> {
  public static void injectGoogleAds(AppsFlyerTracker instance, GoogleAds googleAds) {
    instance.googleAds = googleAds;
  }
}
