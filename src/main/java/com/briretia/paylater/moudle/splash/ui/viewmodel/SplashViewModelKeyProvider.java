/*
 * Hands Dagger the SplashViewModelClassName string as a Factory: get() returns whatever static
 * getKey() returns, and create() gives out one shared provider object.
 */
package com.briretia.paylater.moudle.splash.ui.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SplashViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static SplashViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    /**
     * The key is the SplashViewModelClassName string passed through Preconditions.checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
    }

  /**
   * This holder is loaded on the first create() call, so the JVM builds the single instance
   * lazily.
   */
  private static final class InstanceHolder {
    private static final SplashViewModelKeyProvider INSTANCE = new SplashViewModelKeyProvider();
  }
}
