package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of PicksViewModelName.
 */
public final class PicksViewModelKeyProvider implements dagger.internal.b_2<String> {
 public static String provideKey() {
  return dagger.internal.d_2.e(PicksViewModelName.getClassName());
 }
}
