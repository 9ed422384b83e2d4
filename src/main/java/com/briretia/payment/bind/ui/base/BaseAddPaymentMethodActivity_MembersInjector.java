package com.briretia.payment.bind.ui.base;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/**
 * Each static method assigns one field directly on the given activity, so those fields must stay
 * reachable from this class for the assignments to compile.
 */
public final class BaseAddPaymentMethodActivity_MembersInjector implements MembersInjector<BaseAddPaymentMethodActivity> {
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
