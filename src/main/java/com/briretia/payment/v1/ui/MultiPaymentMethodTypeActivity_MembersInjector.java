package com.briretia.payment.v1.ui;

import javax.inject.Provider;

import q4.b_2;

/** Assigns the injected members of {@link MultiPaymentMethodTypeActivity}. */
public final class MultiPaymentMethodTypeActivity_MembersInjector implements dagger.MembersInjector<MultiPaymentMethodTypeActivity> {
  private final Provider<b_2> viewModelFactoryProvider;

  public MultiPaymentMethodTypeActivity_MembersInjector(Provider<b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static dagger.MembersInjector<MultiPaymentMethodTypeActivity> create(Provider<b_2> viewModelFactoryProvider) {
    return new MultiPaymentMethodTypeActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MultiPaymentMethodTypeActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MultiPaymentMethodTypeActivity instance,
      b_2 viewModelFactory) {
    // The given factory is stored in the activity's paymentIntentHelper field.
    instance.paymentIntentHelper = viewModelFactory;
  }
}
