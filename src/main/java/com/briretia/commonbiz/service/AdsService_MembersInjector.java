package com.briretia.commonbiz.service;

/**
 * Sets the tracker's googleAds field after construction.
 */
public final class AdsService_MembersInjector implements dagger.MembersInjector<AppsFlyerTracker> {
  private final javax.inject.Provider<GoogleAds> googleAdsProvider;

  public AdsService_MembersInjector(javax.inject.Provider<GoogleAds> googleAdsProvider) {
    this.googleAdsProvider = googleAdsProvider;
  }

  @Override
  public void injectMembers(AppsFlyerTracker instance) {
    injectGoogleAds(instance, googleAdsProvider.get());
  }

  public static void injectGoogleAds(AppsFlyerTracker instance, GoogleAds googleAds) {
    instance.googleAds = googleAds;
  }
}
