/*
 * Assigns a PaymentIntentHelper to the paymentIntentHelper field of a
 * MultiPaymentMethodTypeActivity, taking it from the provider given at construction. injectMembers
 * fetches the value and passes it to the static setter, which writes the field directly.
 */
package com.briretia.payment.v1.ui;

import javax.inject.Provider;

import payment.PaymentIntentHelper;

/** Assigns the injected members of {@link MultiPaymentMethodTypeActivity}. */
public final class MultiPaymentMethodTypeActivity_MembersInjector implements dagger.MembersInjector<MultiPaymentMethodTypeActivity> {
  private final Provider<PaymentIntentHelper> viewModelFactoryProvider;

  public MultiPaymentMethodTypeActivity_MembersInjector(Provider<PaymentIntentHelper> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<MultiPaymentMethodTypeActivity> create(Provider<PaymentIntentHelper> viewModelFactoryProvider) {
    return new MultiPaymentMethodTypeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiPaymentMethodTypeActivity instance) {
    // One get() per call, so injecting the same activity twice may assign a different object if
    // the provider returns new ones.
    injectPaymentIntentHelper(instance, viewModelFactoryProvider.get());
  }

  public static void injectPaymentIntentHelper(MultiPaymentMethodTypeActivity instance,
      PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
