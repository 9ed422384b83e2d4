/*
 * A Dagger String factory that returns NewSkuViewModel's class name from NewSkuViewModelName.
 * Callers share one instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of NewSkuViewModelName.
 */
public final class NewSkuViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static NewSkuViewModelKeyProvider create() {
    // The holder class builds the single instance on its first use, and class initialisation makes
    // that thread-safe.
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  // Throws if the name ever came back null.
  return dagger.internal.Preconditions.checkNotNullFromProvides(NewSkuViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final NewSkuViewModelKeyProvider INSTANCE = new NewSkuViewModelKeyProvider();
  }
}
