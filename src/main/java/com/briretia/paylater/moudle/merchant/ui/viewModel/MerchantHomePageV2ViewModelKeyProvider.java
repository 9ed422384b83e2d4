package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantHomePageV2ViewModelName.
 */
public final class MerchantHomePageV2ViewModelKeyProvider implements dagger.internal.b_2<String> {
 public static String provideKey() {
  return dagger.internal.d_2.e(MerchantHomePageV2ViewModelName.getClassName());
 }
}
