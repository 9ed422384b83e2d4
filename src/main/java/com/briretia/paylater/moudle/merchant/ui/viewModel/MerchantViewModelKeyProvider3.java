package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName3.
 */
public final class MerchantViewModelKeyProvider3 implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MerchantViewModelKeyProvider3 create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName3.getClassName());
 }

  private static final class InstanceHolder {
    private static final MerchantViewModelKeyProvider3 INSTANCE = new MerchantViewModelKeyProvider3();
  }
}
