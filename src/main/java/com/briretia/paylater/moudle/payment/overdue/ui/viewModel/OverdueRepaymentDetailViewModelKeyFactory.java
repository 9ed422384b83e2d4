package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueRepaymentDetailViewModelKeyFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    // The key is the literal from OverdueRepaymentDetailViewModelName, passed through d_2.e.
    return dagger.internal.Preconditions.checkNotNullFromProvides(OverdueRepaymentDetailViewModelName.getViewModelName());
  }
}
