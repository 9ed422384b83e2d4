package com.briretia.paylater.moudle.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailModuleNameFactory implements Factory<String> {
  /**
   * This is static, so callers need no factory instance; the name comes from EmailModuleClassName.
   */
  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(EmailModuleClassName.getClassName());
  }
}
