package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName3.
 */
public final class MerchantViewModelKeyProvider3 implements dagger.internal.b_2<String> {
 public static String provideKey() {
  return dagger.internal.d_2.e(MerchantViewModelName3.getClassName());
 }
}
