package com.briretia.paylater.moudle.payment.result.ui.viewModel;

public final class PaymentResultDetailViewModelKeyFactory implements dagger.internal.b_2<String> {
  /**
   * The key follows PaymentResultDetailViewModelName, so renaming there changes the key.
   */
  public static String provideKey() {
    return dagger.internal.d_2.e(PaymentResultDetailViewModelName.getViewModelName());
  }
}
