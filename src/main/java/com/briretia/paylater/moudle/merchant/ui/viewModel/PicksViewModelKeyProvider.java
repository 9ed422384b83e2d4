package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of PicksViewModelName.
 */
public final class PicksViewModelKeyProvider implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(PicksViewModelName.getClassName());
 }
}
