package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName1.
 */
public final class MerchantViewModelKeyProvider1 implements dagger.internal.b_2<String> {
 public static String provideKey() {
  return dagger.internal.d_2.e(MerchantViewModelName1.getClassName());
 }
}
