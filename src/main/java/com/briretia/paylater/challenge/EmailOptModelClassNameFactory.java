package com.briretia.paylater.challenge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands the same class-name literal to Preconditions.checkNotNullFromProvides.
 */
public final class EmailOptModelClassNameFactory implements Factory<String> {
  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(EmailOptModelClassName.className());
  }
}
