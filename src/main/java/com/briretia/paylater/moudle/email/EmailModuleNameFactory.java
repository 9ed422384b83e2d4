package com.briretia.paylater.moudle.email;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class EmailModuleNameFactory implements b_2<String> {
  /**
   * This is static, so callers need no factory instance; the name comes from EmailModuleClassName.
   */
  public static String provideName() {
    return d_2.e(EmailModuleClassName.getClassName());
  }
}
