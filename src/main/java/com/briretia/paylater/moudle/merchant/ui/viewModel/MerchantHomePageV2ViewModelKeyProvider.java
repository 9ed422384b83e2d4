package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantHomePageV2ViewModelName.
 */
public final class MerchantHomePageV2ViewModelKeyProvider implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantHomePageV2ViewModelName.getClassName());
 }
}
