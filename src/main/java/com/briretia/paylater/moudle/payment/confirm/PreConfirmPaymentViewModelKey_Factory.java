package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class PreConfirmPaymentViewModelKey_Factory implements b_2<String> {

  public static String provideViewModelKey() {
    // Reuses PreConfirmPaymentViewModelKey so both places return the same key.
    return d_2.e(PreConfirmPaymentViewModelKey.provideViewModelKey());
  }
}
