package com.briretia.paylater.moudle.payment.create;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class CreatePaymentViewModelKeyFactory implements b_2<String> {
  /**
   * The key follows CreatePaymentViewModelName, so renaming there changes the key.
   */
  public static String provideKey() {
    return d_2.e(CreatePaymentViewModelName.getViewModelName());
  }
}
