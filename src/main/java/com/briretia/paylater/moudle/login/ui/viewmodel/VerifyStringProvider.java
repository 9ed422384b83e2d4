/*
 * Acts as a Dagger factory for a String by delegating to VerifyStringSource.provideString, with
 * create returning one shared instance.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * Static, so callers need no instance. The source value passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class VerifyStringProvider implements dagger.internal.Factory<String> {
  /**
   * Keeps no cached value; every get re-invokes the source.
   */
  @Override
  public String get() {
    return provideString();
  }

  /**
   * InstanceHolder is initialized by the JVM once, on first use, so this is lazy without explicit
   * locking.
   */
  public static VerifyStringProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the source returns null, checkNotNullFromProvides throws instead of returning it.
   */
  public static String provideString() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(VerifyStringSource.provideString());
  }

  private static final class InstanceHolder {
    private static final VerifyStringProvider INSTANCE = new VerifyStringProvider();
  }
}
