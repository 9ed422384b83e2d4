/*
 * Creates AtomeMethodCallHandler objects for Dagger from six providers: API factory, AppsFlyer
 * tracker, global config, mobile service, payment intent and user repository. get() builds the
 * handler with its no-argument constructor, then writes each dependency through
 * AtomeMethodCallHandler_MembersInjector's static setters, so the field writes live in one place.
 * create() is the static way to get a factory from the six providers.
 */
package com.briretia.commonbiz.flutter;

import javax.inject.Provider;

public final class AtomeMethodCallHandler_Factory implements dagger.internal.Factory<AtomeMethodCallHandler> {

  private final Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider;

  private final Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider;

  private final Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<com.briretia.core.service.IMobileService> iMobileServiceProvider;

  private final Provider<com.briretia.paylater.PaymentIntentImpl> paymentIntentProvider;

  private final Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider;

  /**
   * The providers are kept unresolved; none of them is asked for a value until get() runs.
   */
  public AtomeMethodCallHandler_Factory(Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider, Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider, Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigUtilProvider, Provider<com.briretia.core.service.IMobileService> iMobileServiceProvider, Provider<com.briretia.paylater.PaymentIntentImpl> paymentIntentProvider, Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.iMobileServiceProvider = iMobileServiceProvider;
    this.paymentIntentProvider = paymentIntentProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public AtomeMethodCallHandler get() {
    // Each get() yields a new handler; the providers decide whether its dependencies are shared
    // with other handlers.
    AtomeMethodCallHandler instance = newInstance();
    // Setters run in the order of the constructor parameters; if any provider throws, the later
    // fields stay unset and the partly filled handler is not returned.
    AtomeMethodCallHandler_MembersInjector.injectApiFactory(instance, apiFactoryProvider.get());
    AtomeMethodCallHandler_MembersInjector.injectAppsFlyer(instance, appsFlyerProvider.get());
    AtomeMethodCallHandler_MembersInjector.injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    AtomeMethodCallHandler_MembersInjector.injectIMobileService(instance, iMobileServiceProvider.get());
    AtomeMethodCallHandler_MembersInjector.injectPaymentIntent(instance, paymentIntentProvider.get());
    AtomeMethodCallHandler_MembersInjector.injectUserRepo(instance, userRepoProvider.get());
    return instance;
  }

  public static AtomeMethodCallHandler_Factory create(Provider<com.briretia.core.network.ApiFactory> apiFactoryProvider, Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider, Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigUtilProvider, Provider<com.briretia.core.service.IMobileService> iMobileServiceProvider, Provider<com.briretia.paylater.PaymentIntentImpl> paymentIntentProvider, Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider) {
    return new AtomeMethodCallHandler_Factory(apiFactoryProvider, appsFlyerProvider, globalConfigUtilProvider, iMobileServiceProvider, paymentIntentProvider, userRepoProvider);
  }

  /**
   * Public and static so a caller can build a bare handler and fill its fields some other way.
   */
  public static AtomeMethodCallHandler newInstance() {
    return new AtomeMethodCallHandler();
  }
}
