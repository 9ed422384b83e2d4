/*
 * Dagger factory returning PicksViewModelName's class name from both get and provideKey; create
 * returns one shared instance.
 */
package com.briretia.paylater.moudle.merchant.ui.viewModel;

public final class PicksViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PicksViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

 public static String provideKey() {
  return dagger.internal.Preconditions.checkNotNullFromProvides(PicksViewModelName.getClassName());
 }

  /**
   * Loaded only when create first runs, so the JVM builds INSTANCE lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final PicksViewModelKeyProvider INSTANCE = new PicksViewModelKeyProvider();
  }
}
