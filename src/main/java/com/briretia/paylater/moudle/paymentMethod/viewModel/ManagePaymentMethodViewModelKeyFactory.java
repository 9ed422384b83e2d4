package com.briretia.paylater.moudle.paymentMethod.viewModel;

import dagger.internal.d_2;

public final class ManagePaymentMethodViewModelKeyFactory implements dagger.internal.b_2<String> {
  public static String provideKey() {
    // The key is the literal from ManagePaymentMethodViewModelName, passed through d_2.e.
    return d_2.e(ManagePaymentMethodViewModelName.getViewModelName());
  }
}
