package com.briretia.payment.v1.bind.ui.base;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import com.briretia.commonbiz.service.AppsFlyerTracker;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/** Assigns the injected members of {@link BaseAddPaymentMethodActivity}. */
public final class BaseAddPaymentMethodActivity_MembersInjector implements MembersInjector<BaseAddPaymentMethodActivity> {
  /**
   * Each method writes one field directly, and nothing checks the value for null.
   */
  public static void injectService(BaseAddPaymentMethodActivity instance,
      AppsFlyerTracker service) {
    instance.service = service;
  }

  public static void injectGlobalConfigUtil(BaseAddPaymentMethodActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  /**
   * The given factory is stored in the activity's paymentIntentHelper field.
   */
  public static void injectViewModelFactory(BaseAddPaymentMethodActivity instance,
      PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
