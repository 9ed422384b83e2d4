package com.briretia.payment.bind.ui;

import paymentsdk.FlutterChannel;

public final class BindBankCardActivityMembersInjector implements dagger.MembersInjector<BindBankCardActivity> {
  /**
   * Sets the field directly, replacing any earlier value. A null instance throws.
   */
  public static void injectPaymentSDKHelper(BindBankCardActivity instance, FlutterChannel paymentSDKHelper) {
    instance.paymentSDKHelper = paymentSDKHelper;
  }
}
