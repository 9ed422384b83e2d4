package com.briretia.commonbiz.service;

import android.app.Application;

import com.briretia.core.network.ChuckInterceptorSingleton;

/**
 * The application and interceptor go to the constructor. apiFactory is assigned separately.
 */
public final class GoogleAds_Factory implements dagger.internal.Factory<GoogleAds> {
  public static GoogleAds newInstance(Application application,
      ChuckInterceptorSingleton chuckInterceptorSingleton) {
    return new GoogleAds(application, chuckInterceptorSingleton);
  }
}
