package com.briretia.paylater.moudle.payment.create;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

public final class CreatePaymentActivity_MembersInjector implements MembersInjector<CreatePaymentActivity> {
  /**
   * Writes the field directly, so it must stay non-private within this package.
   */
  public static void injectPaymentIntentHelper(CreatePaymentActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
