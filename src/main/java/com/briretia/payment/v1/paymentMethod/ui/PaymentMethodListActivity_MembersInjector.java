/*
 * Sets the paymentIntentHelper field of a PaymentMethodListActivity from the stored provider,
 * which is named viewModelFactoryProvider but supplies a PaymentIntentHelper. injectMembers
 * fetches one value and passes it to the static setter.
 */
package com.briretia.payment.v1.paymentMethod.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

/** Assigns the injected members of {@link PaymentMethodListActivity}. */
public final class PaymentMethodListActivity_MembersInjector implements MembersInjector<PaymentMethodListActivity> {
  private final Provider<payment.PaymentIntentHelper> viewModelFactoryProvider;

  public PaymentMethodListActivity_MembersInjector(Provider<payment.PaymentIntentHelper> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PaymentMethodListActivity> create(Provider<payment.PaymentIntentHelper> viewModelFactoryProvider) {
    return new PaymentMethodListActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentMethodListActivity instance) {
    injectPaymentIntentHelper(instance, viewModelFactoryProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the field must be reachable from
   * this package.
   */
  public static void injectPaymentIntentHelper(PaymentMethodListActivity instance,
      payment.PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
