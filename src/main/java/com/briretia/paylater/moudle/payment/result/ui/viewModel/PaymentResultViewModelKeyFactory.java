package com.briretia.paylater.moudle.payment.result.ui.viewModel;

public final class PaymentResultViewModelKeyFactory implements dagger.internal.b_2<String> {
  /**
   * The key follows PaymentResultViewModelName, so renaming there changes the key.
   */
  public static String provideKey() {
    return dagger.internal.d_2.e(PaymentResultViewModelName.getViewModelName());
  }
}
