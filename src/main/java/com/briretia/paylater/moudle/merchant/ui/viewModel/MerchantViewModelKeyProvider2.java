package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName2.
 */
public final class MerchantViewModelKeyProvider2 implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MerchantViewModelKeyProvider2 create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName2.getClassName());
 }

  private static final class InstanceHolder {
    private static final MerchantViewModelKeyProvider2 INSTANCE = new MerchantViewModelKeyProvider2();
  }
}
