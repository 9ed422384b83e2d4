/*
 * Provides the ScanViewModelClassName string as a Dagger Factory: get() forwards to static
 * getKey(), so either path gives the same value, and create() returns one shared provider.
 */
package com.briretia.paylater.moudle.scan.vm;

import dagger.internal.Preconditions;

public final class ScanViewModelKeyProvider implements dagger.internal.Factory<String> {
  public static ScanViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return getKey();
    }

    /**
     * The key is the ScanViewModelClassName string passed through Preconditions.checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ScanViewModelClassName.getClassName());
    }

  /**
   * Lazy holder: the instance is created when create() first touches this class.
   */
  private static final class InstanceHolder {
    private static final ScanViewModelKeyProvider INSTANCE = new ScanViewModelKeyProvider();
  }
}
