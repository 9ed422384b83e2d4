package com.briretia.payment.bind.ui.base;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/**
 * Each static method assigns one field directly on the given activity, so those fields must stay
 * reachable from this class for the assignments to compile.
 */
public final class BaseAddPaymentMethodActivity_MembersInjector implements MembersInjector<BaseAddPaymentMethodActivity> {
  private final javax.inject.Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider;
  private final javax.inject.Provider<GlobalConfigUtil> globalConfigUtilProvider;
  private final javax.inject.Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  public BaseAddPaymentMethodActivity_MembersInjector(javax.inject.Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider, javax.inject.Provider<GlobalConfigUtil> globalConfigUtilProvider, javax.inject.Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
  }

  @Override
  public void injectMembers(BaseAddPaymentMethodActivity instance) {
    injectAppsFlyerTracker(instance, appsFlyerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
  }

  public static void injectAppsFlyerTracker(BaseAddPaymentMethodActivity instance,
      com.briretia.commonbiz.service.AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  public static void injectGlobalConfigUtil(BaseAddPaymentMethodActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectPaymentIntentHelper(BaseAddPaymentMethodActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
