/*
 * Produces GoogleAds objects for Dagger. The application and the ChuckInterceptorSingleton are
 * passed to the constructor, and the API factory is written afterwards through
 * GoogleAds_MembersInjector. Each get() builds a new instance from the three providers.
 */
package com.briretia.commonbiz.service;

import javax.inject.Provider;

import android.app.Application;

import com.briretia.core.network.ChuckInterceptorSingleton;

public final class GoogleAds_Factory implements dagger.internal.Factory<GoogleAds> {

  private final Provider<Application> applicationProvider;

  private final Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider;

  private final Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider;

  public GoogleAds_Factory(Provider<Application> applicationProvider, Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider, Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider) {
    this.applicationProvider = applicationProvider;
    this.chuckInterceptorSingletonProvider = chuckInterceptorSingletonProvider;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public GoogleAds get() {
    // apiFactory is still null while the GoogleAds constructor runs; it is set only on the next
    // line, so the constructor cannot use it.
    GoogleAds instance = newInstance(applicationProvider.get(), chuckInterceptorSingletonProvider.get());
    GoogleAds_MembersInjector.injectApiFactory(instance, apiFactoryProvider.get());
    return instance;
  }

  public static GoogleAds_Factory create(Provider<Application> applicationProvider, Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider, Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider) {
    return new GoogleAds_Factory(applicationProvider, chuckInterceptorSingletonProvider, apiFactoryProvider);
  }

  /**
   * Public and static so a caller can construct GoogleAds with the two constructor arguments and
   * set apiFactory separately.
   */
  public static GoogleAds newInstance(Application application,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    return new GoogleAds(application, chuckInterceptorSingleton);
  }
}
