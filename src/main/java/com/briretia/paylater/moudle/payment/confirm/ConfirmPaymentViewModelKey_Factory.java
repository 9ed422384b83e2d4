package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmPaymentViewModelKey_Factory implements Factory<String> {
  @Override
  public String get() {
    return provideViewModelKey();
  }


  public static String provideViewModelKey() {
    // Delegates to ConfirmPaymentViewModelKey so the key text lives in one place.
    return Preconditions.checkNotNullFromProvides(ConfirmPaymentViewModelKey.provideViewModelKey());
  }
}
