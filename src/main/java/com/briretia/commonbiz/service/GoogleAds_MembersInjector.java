package com.briretia.commonbiz.service;

import com.briretia.core.network.ApiFactory;

/**
 * Sets apiFactory, the one dependency not passed to the constructor.
 */
public final class GoogleAds_MembersInjector implements dagger.MembersInjector<GoogleAds> {
  private final javax.inject.Provider<ApiFactory> apiFactoryProvider;

  public GoogleAds_MembersInjector(javax.inject.Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public void injectMembers(GoogleAds instance) {
    injectApiClient(instance, apiFactoryProvider.get());
  }

  public static void injectApiClient(GoogleAds instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }
}
