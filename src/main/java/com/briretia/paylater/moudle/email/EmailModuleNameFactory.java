/*
 * Dagger factory for a String: get() and provideName() return EmailModuleClassName's name after a
 * not-null check, and create() returns one shared instance the holder class builds on first use.
 */
package com.briretia.paylater.moudle.email;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmailModuleNameFactory implements Factory<String> {
  @Override
  public String get() {
    return provideName();
  }

  public static EmailModuleNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideName() {
    return Preconditions.checkNotNullFromProvides(EmailModuleClassName.getClassName());
  }

  private static final class InstanceHolder {
    private static final EmailModuleNameFactory INSTANCE = new EmailModuleNameFactory();
  }
}
