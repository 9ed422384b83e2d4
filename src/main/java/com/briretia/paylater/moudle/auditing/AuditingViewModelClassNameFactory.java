package com.briretia.paylater.moudle.auditing;

import dagger.internal.b_2;
import dagger.internal.d_2;

/**
 * Static only; each call hands AuditingViewModelClassName's value to d_2.e.
 */
public final class AuditingViewModelClassNameFactory implements b_2<String> {
  public static String classNameValue() {
    return d_2.e(AuditingViewModelClassName.className());
  }
}
