package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName1.
 */
public final class MerchantViewModelKeyProvider1 implements dagger.internal.Factory<String> {
 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName1.getClassName());
 }
}
