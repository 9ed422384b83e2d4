package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * Static, so callers need no instance. The source value passes through dagger.internal.Preconditions.checkNotNullFromProvides.
 */
public final class LoginStringProvider implements dagger.internal.Factory<String> {
  public static String provideString() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(LoginStringSource.provideString());
  }
}
