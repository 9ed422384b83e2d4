package com.briretia.paylater.moudle.address.ui;

import dagger.internal.b_2;
import dagger.internal.d_2;

/**
 * Static only; each call hands EditAddressClassName's value to d_2.e.
 */
public final class EditAddressClassNameFactory implements b_2<String> {
  public static String classNameValue() {
    return d_2.e(EditAddressClassName.className());
  }
}
