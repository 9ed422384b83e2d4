package com.briretia.payment.v1.paymentMethod.ui;

import sg.a_2;

/** Assigns the injected members of {@link PaymentMethodListActivity}. */
public final class PaymentMethodListActivity_MembersInjector implements a_2<PaymentMethodListActivity> {
  /**
   * The given factory is stored in the activity's paymentIntentHelper field.
   */
  public static void injectViewModelFactory(PaymentMethodListActivity instance,
      q4.b_2 viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
