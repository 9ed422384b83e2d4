package com.briretia.paylater.moudle.auditing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands AuditingViewModelClassName's value to Preconditions.checkNotNullFromProvides.
 */
public final class AuditingViewModelClassNameFactory implements Factory<String> {
  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(AuditingViewModelClassName.className());
  }
}
