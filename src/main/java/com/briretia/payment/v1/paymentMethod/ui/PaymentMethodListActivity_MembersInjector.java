package com.briretia.payment.v1.paymentMethod.ui;

import dagger.MembersInjector;
import payment.PaymentIntentHelper;

/** Assigns the injected members of {@link PaymentMethodListActivity}. */
public final class PaymentMethodListActivity_MembersInjector implements MembersInjector<PaymentMethodListActivity> {
  private final javax.inject.Provider<PaymentIntentHelper> viewModelFactoryProvider;

  public PaymentMethodListActivity_MembersInjector(javax.inject.Provider<PaymentIntentHelper> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(PaymentMethodListActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The given factory is stored in the activity's paymentIntentHelper field.
   */
  public static void injectViewModelFactory(PaymentMethodListActivity instance,
      PaymentIntentHelper viewModelFactory) {
    instance.paymentIntentHelper = viewModelFactory;
  }
}
