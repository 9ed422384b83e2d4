/*
 * Copies an AppsFlyerTracker, a GlobalConfigUtil and a PaymentIntentHelper into a
 * BaseAddPaymentMethodActivity, each drawn from its own Provider. injectMembers asks every
 * provider for one value and hands each value to the matching static setter. The setter writes the
 * activity's field directly, so those fields have to stay reachable from this package.
 */
package com.briretia.payment.v1.bind.ui.base;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import com.briretia.commonbiz.service.AppsFlyerTracker;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/** Assigns the injected members of {@link BaseAddPaymentMethodActivity}. */
public final class BaseAddPaymentMethodActivity_MembersInjector implements MembersInjector<BaseAddPaymentMethodActivity> {
  private final Provider<AppsFlyerTracker> serviceProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<PaymentIntentHelper> viewModelFactoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs.
   */
  public BaseAddPaymentMethodActivity_MembersInjector(Provider<AppsFlyerTracker> serviceProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> viewModelFactoryProvider) {
    this.serviceProvider = serviceProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BaseAddPaymentMethodActivity> create(Provider<AppsFlyerTracker> serviceProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> viewModelFactoryProvider) {
    return new BaseAddPaymentMethodActivity_MembersInjector(serviceProvider, globalConfigUtilProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseAddPaymentMethodActivity instance) {
    // Each provider is called once per injection, in this order; whether it yields a new or a
    // shared object is up to the provider.
    injectAppsFlyer(instance, serviceProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectPaymentIntentHelper(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the same assignment can be made without an injector; it replaces whatever the field
   * held before.
   */
  public static void injectAppsFlyer(BaseAddPaymentMethodActivity instance,
      AppsFlyerTracker service) {
    instance.appsFlyer = service;
  }

  public static void injectGlobalConfigUtil(BaseAddPaymentMethodActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectPaymentIntentHelper(BaseAddPaymentMethodActivity instance,
      PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
