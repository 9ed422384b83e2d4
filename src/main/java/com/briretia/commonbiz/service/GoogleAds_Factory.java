package com.briretia.commonbiz.service;

import android.app.Application;

import com.briretia.core.network.ChuckInterceptorSingleton;

/**
 * The application and interceptor go to the constructor. apiFactory is assigned separately.
 */
public final class GoogleAds_Factory implements dagger.internal.Factory<GoogleAds> {
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider;

  public GoogleAds_Factory(javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<ChuckInterceptorSingleton> chuckInterceptorSingletonProvider) {
    this.applicationProvider = applicationProvider;
    this.chuckInterceptorSingletonProvider = chuckInterceptorSingletonProvider;
  }

  @Override
  public GoogleAds get() {
    return newInstance(applicationProvider.get(), chuckInterceptorSingletonProvider.get());
  }

  public static GoogleAds newInstance(Application application,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    return new GoogleAds(application, chuckInterceptorSingleton);
  }
}
