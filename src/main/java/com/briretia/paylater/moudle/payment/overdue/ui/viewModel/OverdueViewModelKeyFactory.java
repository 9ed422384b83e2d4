package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueViewModelKeyFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The key follows OverdueViewModelName, so renaming there changes the key used.
   */
  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OverdueViewModelName.getViewModelName());
  }
}
