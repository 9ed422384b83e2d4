package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueRepaymentDetailViewModelKeyFactory implements dagger.internal.b_2<String> {
  public static String provideKey() {
    // The key is the literal from OverdueRepaymentDetailViewModelName, passed through d_2.e.
    return dagger.internal.d_2.e(OverdueRepaymentDetailViewModelName.getViewModelName());
  }
}
