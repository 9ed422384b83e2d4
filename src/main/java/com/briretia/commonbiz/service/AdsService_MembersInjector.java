package com.briretia.commonbiz.service;

/**
 * Sets the tracker's googleAds field after construction.
 */
public final class AdsService_MembersInjector implements sg.a_2<AppsFlyerTracker> {
  public static void injectGoogleAds(AppsFlyerTracker instance, GoogleAds googleAds) {
    instance.googleAds = googleAds;
  }
}
