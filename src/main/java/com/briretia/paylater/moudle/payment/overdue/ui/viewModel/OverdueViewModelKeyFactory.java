package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueViewModelKeyFactory implements dagger.internal.b_2<String> {
  /**
   * The key follows OverdueViewModelName, so renaming there changes the key used.
   */
  public static String provideKey() {
    return dagger.internal.d_2.e(OverdueViewModelName.getViewModelName());
  }
}
