/*
 * Sets the paymentIntentHelper field of a CreatePaymentActivity. create only stores the Provider,
 * and injectMembers takes one value from it and passes it to the static setter, which can also be
 * called on its own with a ready instance.
 */
package com.briretia.paylater.moudle.payment.create;

import javax.inject.Provider;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

public final class CreatePaymentActivity_MembersInjector implements MembersInjector<CreatePaymentActivity> {
  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  public CreatePaymentActivity_MembersInjector(Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
  }

  public static MembersInjector<CreatePaymentActivity> create(Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    return new CreatePaymentActivity_MembersInjector(paymentIntentHelperProvider);
  }

  @Override
  public void injectMembers(CreatePaymentActivity instance) {
    // get() is called on every injection, so whether two activities share one helper depends on
    // how the provider was bound.
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
  }

  public static void injectPaymentIntentHelper(CreatePaymentActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
