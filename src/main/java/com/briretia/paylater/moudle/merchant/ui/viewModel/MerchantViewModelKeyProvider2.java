package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName2.
 */
public final class MerchantViewModelKeyProvider2 implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName2.getClassName());
 }
}
