package com.briretia.paylater.challenge;

import dagger.internal.b_2;
import dagger.internal.d_2;

/**
 * Static only; each call hands the same class-name literal to d_2.e.
 */
public final class EmailOptModelClassNameFactory implements b_2<String> {
  public static String classNameValue() {
    return d_2.e(EmailOptModelClassName.className());
  }
}
