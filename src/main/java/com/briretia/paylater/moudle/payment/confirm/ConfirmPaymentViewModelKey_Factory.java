package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class ConfirmPaymentViewModelKey_Factory implements b_2<String> {

  public static String provideViewModelKey() {
    // Delegates to ConfirmPaymentViewModelKey so the key text lives in one place.
    return d_2.e(ConfirmPaymentViewModelKey.provideViewModelKey());
  }
}
