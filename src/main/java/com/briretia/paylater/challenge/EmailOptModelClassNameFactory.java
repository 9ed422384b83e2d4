/*
 * Exposes EmailOptModelClassName's string as a Dagger Factory of String. get() simply delegates to
 * classNameValue(), and create() returns one shared instance.
 */
package com.briretia.paylater.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands the same class-name literal to Preconditions.checkNotNullFromProvides.
 */
public final class EmailOptModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static EmailOptModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(EmailOptModelClassName.className());
  }

  /**
   * The JVM initializes this holder, and so INSTANCE, once and only when create() first reads it,
   * with no explicit locking.
   */
  private static final class InstanceHolder {
    private static final EmailOptModelClassNameFactory INSTANCE = new EmailOptModelClassNameFactory();
  }
}
