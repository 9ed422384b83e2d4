/*
 * Sets the paymentIntentHelper field of a PaymentMethodListActivity from a Dagger provider.
 * injectMembers takes a value from the stored provider on each call and passes it to the static
 * injectPaymentIntentHelper. That setter assigns the field directly and can also be used alone,
 * for example by the injection code of a subclass.
 */
package com.briretia.payment.paymentMethod.ui;

import javax.inject.Provider;

import payment.PaymentIntentHelper;

import dagger.MembersInjector;

public final class PaymentMethodListActivity_MembersInjector implements MembersInjector<PaymentMethodListActivity> {
  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  public PaymentMethodListActivity_MembersInjector(Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
  }

  public static MembersInjector<PaymentMethodListActivity> create(Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    return new PaymentMethodListActivity_MembersInjector(paymentIntentHelperProvider);
  }

  @Override
  public void injectMembers(PaymentMethodListActivity instance) {
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
  }

  public static void injectPaymentIntentHelper(PaymentMethodListActivity instance,
      PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
