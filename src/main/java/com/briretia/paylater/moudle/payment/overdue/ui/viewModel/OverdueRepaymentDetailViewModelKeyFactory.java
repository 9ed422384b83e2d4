/*
 * Dagger factory for the OverdueRepaymentDetail view model key: create() hands out a single
 * instance held by InstanceHolder, which the JVM builds on first access, and get() forwards to the
 * static provideKey, so callers can use either form.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueRepaymentDetailViewModelKeyFactory implements dagger.internal.Factory<String> {
  public static OverdueRepaymentDetailViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is the literal from OverdueRepaymentDetailViewModelName, passed through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OverdueRepaymentDetailViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final OverdueRepaymentDetailViewModelKeyFactory INSTANCE = new OverdueRepaymentDetailViewModelKeyFactory();
  }
}
