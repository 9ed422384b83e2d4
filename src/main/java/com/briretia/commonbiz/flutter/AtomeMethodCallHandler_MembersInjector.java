package com.briretia.commonbiz.flutter;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.core.service.IMobileService;
import com.briretia.paylater.PaymentIntentImpl;

/**
 * The setters write the handler's fields directly, so those fields must stay non-private within
 * this package.
 */
public final class AtomeMethodCallHandler_MembersInjector implements dagger.MembersInjector<AtomeMethodCallHandler> {
  private final javax.inject.Provider<ApiFactory> apiFactoryProvider;
  private final javax.inject.Provider<AppsFlyerTracker> appsFlyerProvider;
  private final javax.inject.Provider<GlobalConfigUtil> globalConfigUtilProvider;
  private final javax.inject.Provider<IMobileService> iMobileServiceProvider;
  private final javax.inject.Provider<PaymentIntentImpl> paymentIntentProvider;
  private final javax.inject.Provider<UserRepo> userRepoProvider;

  public AtomeMethodCallHandler_MembersInjector(javax.inject.Provider<ApiFactory> apiFactoryProvider, javax.inject.Provider<AppsFlyerTracker> appsFlyerProvider, javax.inject.Provider<GlobalConfigUtil> globalConfigUtilProvider, javax.inject.Provider<IMobileService> iMobileServiceProvider, javax.inject.Provider<PaymentIntentImpl> paymentIntentProvider, javax.inject.Provider<UserRepo> userRepoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.iMobileServiceProvider = iMobileServiceProvider;
    this.paymentIntentProvider = paymentIntentProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public void injectMembers(AtomeMethodCallHandler instance) {
    injectApiClient(instance, apiFactoryProvider.get());
    injectAdsService(instance, appsFlyerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectMobileService(instance, iMobileServiceProvider.get());
    injectPaymentIntent(instance, paymentIntentProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Setter names follow the injector, not the field. injectApiClient sets apiFactory and
   * injectAdsService sets appsFlyer.
   */
  public static void injectApiClient(AtomeMethodCallHandler instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  public static void injectAdsService(AtomeMethodCallHandler instance, AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  public static void injectGlobalConfigUtil(AtomeMethodCallHandler instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectMobileService(AtomeMethodCallHandler instance,
      IMobileService iMobileService) {
    instance.iMobileService = iMobileService;
  }

  public static void injectPaymentIntent(AtomeMethodCallHandler instance,
      PaymentIntentImpl paymentIntent) {
    instance.paymentIntent = paymentIntent;
  }

  public static void injectUserRepo(AtomeMethodCallHandler instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
