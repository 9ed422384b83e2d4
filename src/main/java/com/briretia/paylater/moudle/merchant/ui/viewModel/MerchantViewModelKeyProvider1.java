package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of MerchantViewModelName1.
 */
public final class MerchantViewModelKeyProvider1 implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MerchantViewModelKeyProvider1 create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantViewModelName1.getClassName());
 }

  private static final class InstanceHolder {
    private static final MerchantViewModelKeyProvider1 INSTANCE = new MerchantViewModelKeyProvider1();
  }
}
