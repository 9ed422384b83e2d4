package com.briretia.paylater.moudle.payment.create;

import helper.PaymentIntentHelper;

import sg.a_2;

public final class CreatePaymentActivity_MembersInjector implements a_2<CreatePaymentActivity> {
  /**
   * Writes the field directly, so it must stay non-private within this package.
   */
  public static void injectPaymentIntentHelper(CreatePaymentActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
