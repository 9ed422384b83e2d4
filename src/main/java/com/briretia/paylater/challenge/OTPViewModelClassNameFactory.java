/*
 * Provides OTPViewModelClassName's string through a Dagger Factory of String. get() forwards to
 * classNameValue(), and create() returns one shared instance.
 */
package com.briretia.paylater.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands the same class-name literal to Preconditions.checkNotNullFromProvides.
 */
public final class OTPViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static OTPViewModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(OTPViewModelClassName.className());
  }

  /**
   * INSTANCE is built once, when create() first loads this holder, relying on the JVM's
   * class-initialization guarantees.
   */
  private static final class InstanceHolder {
    private static final OTPViewModelClassNameFactory INSTANCE = new OTPViewModelClassNameFactory();
  }
}
