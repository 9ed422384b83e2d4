/*
 * Dagger factory that always yields the same class-name string from
 * MerchantHomePageV2ViewModelName; get delegates to the static provideKey, and create returns one
 * shared instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class MerchantHomePageV2ViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static MerchantHomePageV2ViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  // Throws if the name lookup returned null, so get never yields null.
  return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantHomePageV2ViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final MerchantHomePageV2ViewModelKeyProvider INSTANCE = new MerchantHomePageV2ViewModelKeyProvider();
  }
}
