/*
 * Hands out one shared factory whose get() and static provide() both return the name from
 * MerchantInspirationViewModelName. The name goes through Dagger's not-null check, which throws if
 * it is null.
 */
package com.briretia.paylater.moudle.inspiration.ui.viewModel;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class MerchantInspirationViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MerchantInspirationViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MerchantInspirationViewModelName.getName());
  }

  /**
   * The holder class is loaded only on the first create() call, so the single instance is built
   * lazily and without locking.
   */
  private static final class InstanceHolder {
    private static final MerchantInspirationViewModelKey INSTANCE = new MerchantInspirationViewModelKey();
  }
}
