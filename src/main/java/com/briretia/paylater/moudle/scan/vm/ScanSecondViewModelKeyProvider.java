/*
 * Supplies one String through Dagger's Factory interface: get() and the static getKey() return the
 * same key, and create() always hands back one shared instance.
 */
package com.briretia.paylater.moudle.scan.vm;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ScanSecondViewModelKeyProvider implements Factory<String> {
  public static ScanSecondViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return getKey();
    }

    /**
     * The key is the ScanSecondViewModelClassName string passed through Preconditions.checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ScanSecondViewModelClassName.getClassName());
    }

  /**
   * The JVM initializes this holder on first use, so the instance is built on the first create()
   * call.
   */
  private static final class InstanceHolder {
    private static final ScanSecondViewModelKeyProvider INSTANCE = new ScanSecondViewModelKeyProvider();
  }
}
