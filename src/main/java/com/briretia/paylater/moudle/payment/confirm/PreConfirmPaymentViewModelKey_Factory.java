/*
 * Serves the PreConfirmPaymentViewModel key as a Dagger Factory. create hands out one shared
 * instance, built lazily when InstanceHolder first loads, and get calls the static
 * provideViewModelKey, which fails if the key is null.
 */
package com.briretia.paylater.moudle.payment.confirm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PreConfirmPaymentViewModelKey_Factory implements Factory<String> {
  public static PreConfirmPaymentViewModelKey_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }


  public static String provideViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PreConfirmPaymentViewModelKey.provideViewModelKey());
  }

  private static final class InstanceHolder {
    private static final PreConfirmPaymentViewModelKey_Factory INSTANCE = new PreConfirmPaymentViewModelKey_Factory();
  }
}
