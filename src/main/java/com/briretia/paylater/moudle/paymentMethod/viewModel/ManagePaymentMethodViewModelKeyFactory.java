package com.briretia.paylater.moudle.paymentMethod.viewModel;

import dagger.internal.Preconditions;

public final class ManagePaymentMethodViewModelKeyFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is the literal from ManagePaymentMethodViewModelName, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ManagePaymentMethodViewModelName.getViewModelName());
  }
}
