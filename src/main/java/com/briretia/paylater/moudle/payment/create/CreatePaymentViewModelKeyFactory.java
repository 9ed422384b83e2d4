/*
 * Supplies the CreatePayment view model key as a Dagger factory: create() returns one shared
 * instance held lazily by InstanceHolder, and get() forwards to provideKey, which throws if the
 * name is null.
 */
package com.briretia.paylater.moudle.payment.create;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CreatePaymentViewModelKeyFactory implements Factory<String> {
  public static CreatePaymentViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(CreatePaymentViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final CreatePaymentViewModelKeyFactory INSTANCE = new CreatePaymentViewModelKeyFactory();
  }
}
