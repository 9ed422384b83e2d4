/*
 * A Dagger String factory that returns OfflineOutletsViewModel's class name. It hands out one
 * shared instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

/**
 * The key derives only from the class-name string of OfflineOutletsViewModelName.
 */
public final class OfflineOutletsViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static OfflineOutletsViewModelKeyProvider create() {
    // InstanceHolder creates the single factory lazily, on the first create() call, and class
    // loading makes this thread-safe.
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  // checkNotNullFromProvides throws on a null name.
  return dagger.internal.Preconditions.checkNotNullFromProvides(OfflineOutletsViewModelName.getClassName());
 }

  private static final class InstanceHolder {
    private static final OfflineOutletsViewModelKeyProvider INSTANCE = new OfflineOutletsViewModelKeyProvider();
  }
}
