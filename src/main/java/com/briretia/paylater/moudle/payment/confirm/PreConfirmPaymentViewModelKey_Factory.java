package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreConfirmPaymentViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }


  public static String provideViewModelKey() {
    // Reuses PreConfirmPaymentViewModelKey so both places return the same key.
    return Preconditions.checkNotNullFromProvides(PreConfirmPaymentViewModelKey.provideViewModelKey());
  }
}
