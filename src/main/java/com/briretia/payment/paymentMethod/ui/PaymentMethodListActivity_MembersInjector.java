package com.briretia.payment.paymentMethod.ui;

import helper.PaymentIntentHelper;

import sg.a_2;

public final class PaymentMethodListActivity_MembersInjector implements a_2<PaymentMethodListActivity> {
  /**
   * Assigns the field directly, so the activity's paymentIntentHelper must stay reachable from
   * this class.
   */
  public static void injectPaymentIntentHelper(PaymentMethodListActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
