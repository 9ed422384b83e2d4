/*
 * Dagger factory for the PaymentResultDetail view model key: create() returns the one
 * InstanceHolder instance, and get() delegates to provideKey, which throws if getViewModelName
 * yields null.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel;

public final class PaymentResultDetailViewModelKeyFactory implements dagger.internal.Factory<String> {
  public static PaymentResultDetailViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentResultDetailViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final PaymentResultDetailViewModelKeyFactory INSTANCE = new PaymentResultDetailViewModelKeyFactory();
  }
}
