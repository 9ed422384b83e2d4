/*
 * Fills three fields of a BaseAddPaymentMethodActivity (a tracker, a GlobalConfigUtil and a
 * PaymentIntentHelper) from Dagger providers. The providers are stored at construction.
 * injectMembers pulls one value from each provider at call time, in a fixed order, and hands it to
 * a static setter that assigns the field directly. The setters are public and static and take the
 * instance as an argument, so any one of them can also be called alone to set a single field.
 */
package com.briretia.payment.bind.ui.base;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

public final class BaseAddPaymentMethodActivity_MembersInjector implements MembersInjector<BaseAddPaymentMethodActivity> {
  private final Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  public BaseAddPaymentMethodActivity_MembersInjector(Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    this.appsFlyerProvider = appsFlyerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
  }

  public static MembersInjector<BaseAddPaymentMethodActivity> create(Provider<com.briretia.commonbiz.service.AppsFlyerTracker> appsFlyerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    return new BaseAddPaymentMethodActivity_MembersInjector(appsFlyerProvider, globalConfigUtilProvider, paymentIntentHelperProvider);
  }

  @Override
  public void injectMembers(BaseAddPaymentMethodActivity instance) {
    // Each get() runs on every injectMembers call. Whether the same object comes back each time
    // depends on the provider's binding scope, not on this class.
    injectAppsFlyer(instance, appsFlyerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
  }

  public static void injectAppsFlyer(BaseAddPaymentMethodActivity instance,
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
