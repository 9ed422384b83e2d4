/*
 * Sets the apiFactory field on an existing GoogleAds from its provider; GoogleAds_Factory uses the
 * same static setter after construction.
 */
package com.briretia.commonbiz.service;

import javax.inject.Provider;

import com.briretia.core.network.ApiFactory;

public final class GoogleAds_MembersInjector implements dagger.MembersInjector<GoogleAds> {
  private final Provider<ApiFactory> apiFactoryProvider;

  public GoogleAds_MembersInjector(Provider<ApiFactory> apiFactoryProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
  }

  public static dagger.MembersInjector<GoogleAds> create(Provider<ApiFactory> apiFactoryProvider) {
    return new GoogleAds_MembersInjector(apiFactoryProvider);
  }

  @Override
  public void injectMembers(GoogleAds instance) {
    injectApiFactory(instance, apiFactoryProvider.get());
  }

  public static void injectApiFactory(GoogleAds instance, ApiFactory apiFactory) {
    // Plain field write with no null check; the field must be visible to this package.
    instance.apiFactory = apiFactory;
  }
}
