package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName3.
 */
public final class MerchantViewModelKeyProvider3 implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName3.getClassName());
 }
}
