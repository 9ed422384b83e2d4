/*
 * Provides the Overdue view model key as a Dagger factory: create() always returns the lazily
 * initialized InstanceHolder singleton, and get() forwards to provideKey, which rejects a null
 * name.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.viewModel;

public final class OverdueViewModelKeyFactory implements dagger.internal.Factory<String> {
  public static OverdueViewModelKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  @Override
  public String get() {
    return provideKey();
  }

  public static String provideKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(OverdueViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final OverdueViewModelKeyFactory INSTANCE = new OverdueViewModelKeyFactory();
  }
}
