/*
 * Injects six fields of an AtomeMethodCallHandler that already exists. injectMembers reads one
 * value from each stored provider and passes it to a matching static setter, which assigns the
 * field directly. AtomeMethodCallHandler_Factory calls these same setters after construction. A
 * new dependency therefore needs a provider field, constructor and create() parameter, an
 * injectMembers line and a setter here, plus matching changes in the factory.
 */
package com.briretia.commonbiz.flutter;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.core.service.IMobileService;
import com.briretia.paylater.PaymentIntentImpl;

public final class AtomeMethodCallHandler_MembersInjector implements dagger.MembersInjector<AtomeMethodCallHandler> {
  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<AppsFlyerTracker> appsFlyerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<IMobileService> iMobileServiceProvider;

  private final Provider<PaymentIntentImpl> paymentIntentProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Providers are stored in the same order as the parameters of create(), which forwards them
   * unchanged.
   */
  public AtomeMethodCallHandler_MembersInjector(Provider<ApiFactory> apiFactoryProvider, Provider<AppsFlyerTracker> appsFlyerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<IMobileService> iMobileServiceProvider, Provider<PaymentIntentImpl> paymentIntentProvider, Provider<UserRepo> userRepoProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.appsFlyerProvider = appsFlyerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.iMobileServiceProvider = iMobileServiceProvider;
    this.paymentIntentProvider = paymentIntentProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static dagger.MembersInjector<AtomeMethodCallHandler> create(Provider<ApiFactory> apiFactoryProvider, Provider<AppsFlyerTracker> appsFlyerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<IMobileService> iMobileServiceProvider, Provider<PaymentIntentImpl> paymentIntentProvider, Provider<UserRepo> userRepoProvider) {
    return new AtomeMethodCallHandler_MembersInjector(apiFactoryProvider, appsFlyerProvider, globalConfigUtilProvider, iMobileServiceProvider, paymentIntentProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(AtomeMethodCallHandler instance) {
    // Each provider is asked once per injection, in the order apiFactory, appsFlyer,
    // globalConfigUtil, iMobileService, paymentIntent, userRepo; a provider that throws stops the
    // sequence with the earlier fields already written.
    injectApiFactory(instance, apiFactoryProvider.get());
    injectAppsFlyer(instance, appsFlyerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectIMobileService(instance, iMobileServiceProvider.get());
    injectPaymentIntent(instance, paymentIntentProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes the handler's field directly, so the field must be accessible from this package; no
   * null check is made on the value.
   */
  public static void injectApiFactory(AtomeMethodCallHandler instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  /**
   * Like the other setters, this is public and static so it can be called with a value already in
   * hand, without a provider.
   */
  public static void injectAppsFlyer(AtomeMethodCallHandler instance, AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  public static void injectGlobalConfigUtil(AtomeMethodCallHandler instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectIMobileService(AtomeMethodCallHandler instance,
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
