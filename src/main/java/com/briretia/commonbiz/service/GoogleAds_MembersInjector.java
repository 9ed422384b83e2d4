package com.briretia.commonbiz.service;

import com.briretia.core.network.ApiFactory;

/**
 * Sets apiFactory, the one dependency not passed to the constructor.
 */
public final class GoogleAds_MembersInjector implements dagger.MembersInjector<GoogleAds> {
  public static void injectApiClient(GoogleAds instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }
}
