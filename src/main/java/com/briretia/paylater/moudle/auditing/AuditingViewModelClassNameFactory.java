/*
 * Serves AuditingViewModelClassName.className() as a Dagger Factory of String. get() forwards to
 * classNameValue(), and create() returns one shared instance.
 */
package com.briretia.paylater.moudle.auditing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands AuditingViewModelClassName's value to Preconditions.checkNotNullFromProvides.
 */
public final class AuditingViewModelClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static AuditingViewModelClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The value passes through Dagger's checkNotNullFromProvides, which throws on null and otherwise
   * returns it unchanged.
   */
  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(AuditingViewModelClassName.className());
  }

  private static final class InstanceHolder {
    private static final AuditingViewModelClassNameFactory INSTANCE = new AuditingViewModelClassNameFactory();
  }
}
