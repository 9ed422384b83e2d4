/*
 * Assigns a GoogleAds from its provider to an AppsFlyerTracker's googleAds field; the factory
 * calls the static injectGoogleAds right after construction, and injectMembers does the same for
 * any tracker passed in.
 */
package com.briretia.commonbiz.service;

import javax.inject.Provider;

/**
 * Sets the tracker's googleAds field after construction.
 */
public final class AppsFlyerTracker_MembersInjector implements dagger.MembersInjector<AppsFlyerTracker> {
  private final Provider<GoogleAds> googleAdsProvider;

  public AppsFlyerTracker_MembersInjector(Provider<GoogleAds> googleAdsProvider) {
    this.googleAdsProvider = googleAdsProvider;
  }

  public static dagger.MembersInjector<AppsFlyerTracker> create(Provider<GoogleAds> googleAdsProvider) {
    return new AppsFlyerTracker_MembersInjector(googleAdsProvider);
  }

  @Override
  public void injectMembers(AppsFlyerTracker instance) {
    injectGoogleAds(instance, googleAdsProvider.get());
  }

  public static void injectGoogleAds(AppsFlyerTracker instance, GoogleAds googleAds) {
    // Writes the field directly, so googleAds must be accessible from this package.
    instance.googleAds = googleAds;
  }
}
