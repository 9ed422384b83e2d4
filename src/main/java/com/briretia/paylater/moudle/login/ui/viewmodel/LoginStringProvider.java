/*
 * Acts as a Dagger factory for a String by delegating to LoginStringSource.provideString; create
 * hands out a single shared instance.
 */
package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * Static, so callers need no instance. The source value passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LoginStringProvider implements dagger.internal.Factory<String> {
  /**
   * Holds no state; each get calls the source again.
   */
  @Override
  public String get() {
    return provideString();
  }

  /**
   * The JVM initializes InstanceHolder once, on first access, so this needs no locking and always
   * returns the same object.
   */
  public static LoginStringProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * If the source returns null, checkNotNullFromProvides throws rather than passing null on.
   */
  public static String provideString() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginStringSource.provideString());
  }

  private static final class InstanceHolder {
    private static final LoginStringProvider INSTANCE = new LoginStringProvider();
  }
}
