/*
 * Dagger factory for the ManagePaymentMethod view model key: create() returns a single instance
 * that the JVM builds when InstanceHolder is first touched, and get() forwards to the static
 * provideKey, so a component can call the instance or the static form.
 */
package com.briretia.paylater.moudle.paymentMethod.viewModel;

import dagger.internal.Preconditions;

public final class ManagePaymentMethodViewModelKeyFactory implements dagger.internal.Factory<String> {
  public static ManagePaymentMethodViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is the literal from ManagePaymentMethodViewModelName, passed through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(ManagePaymentMethodViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final ManagePaymentMethodViewModelKeyFactory INSTANCE = new ManagePaymentMethodViewModelKeyFactory();
  }
}
