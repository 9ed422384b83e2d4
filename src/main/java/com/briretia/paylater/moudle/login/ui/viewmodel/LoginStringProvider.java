package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * Static, so callers need no instance. The source value passes through dagger.internal.d_2.e.
 */
public final class LoginStringProvider implements dagger.internal.b_2<String> {
  public static String provideString() {
    return dagger.internal.d_2.e(LoginStringSource.provideString());
  }
}
