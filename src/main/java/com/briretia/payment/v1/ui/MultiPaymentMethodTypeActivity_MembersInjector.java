package com.briretia.payment.v1.ui;

import payment.PaymentIntentHelper;

/** Assigns the injected members of {@link MultiPaymentMethodTypeActivity}. */
public final class MultiPaymentMethodTypeActivity_MembersInjector implements dagger.MembersInjector<MultiPaymentMethodTypeActivity> {
  public static void injectViewModelFactory(MultiPaymentMethodTypeActivity instance,
      PaymentIntentHelper viewModelFactory) {
    // The given factory is stored in the activity's paymentIntentHelper field.
    instance.paymentIntentHelper = viewModelFactory;
  }
}
