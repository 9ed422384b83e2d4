package com.briretia.payment.v1.paymentMethod.ui;

import dagger.MembersInjector;

/** Assigns the injected members of {@link PaymentMethodListActivity}. */
public final class PaymentMethodListActivity_MembersInjector implements MembersInjector<PaymentMethodListActivity> {
  /**
   * The given factory is stored in the activity's paymentIntentHelper field.
   */
  public static void injectViewModelFactory(PaymentMethodListActivity instance,
      payment.PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
