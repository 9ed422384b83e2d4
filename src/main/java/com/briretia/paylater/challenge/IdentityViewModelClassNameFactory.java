/*
 * Wraps IdentityViewModelClassName's string as a Dagger Factory of String. get() delegates to
 * classNameValue(), and create() always returns the same instance.
 */
package com.briretia.paylater.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands the same class-name literal to Preconditions.checkNotNullFromProvides.
 */
public final class IdentityViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static IdentityViewModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(IdentityViewModelClassName.className());
  }

  /**
   * Holder idiom: INSTANCE is created once, lazily, the first time create() touches this class,
   * with no locking in the code.
   */
  private static final class InstanceHolder {
    private static final IdentityViewModelClassNameFactory INSTANCE = new IdentityViewModelClassNameFactory();
  }
}
