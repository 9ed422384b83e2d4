/*
 * Dagger factory for the PaymentResult view model key: create() always returns one lazily held
 * instance, and get() delegates to provideKey, which rejects a null name.
 */
package com.briretia.paylater.moudle.payment.result.ui.viewModel;

public final class PaymentResultViewModelKeyFactory implements dagger.internal.Factory<String> {
  public static PaymentResultViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(PaymentResultViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final PaymentResultViewModelKeyFactory INSTANCE = new PaymentResultViewModelKeyFactory();
  }
}
