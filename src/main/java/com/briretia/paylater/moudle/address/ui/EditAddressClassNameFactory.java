/*
 * Serves EditAddressClassName.className() through a Dagger Factory of String. get() forwards to
 * classNameValue(), and create() returns one shared instance.
 */
package com.briretia.paylater.moudle.address.ui;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Static only; each call hands EditAddressClassName's value to Preconditions.checkNotNullFromProvides.
 */
public final class EditAddressClassNameFactory implements Factory<String> {
  @Override
  public String get() {
    return classNameValue();
  }

  public static EditAddressClassNameFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the supplied value is null and otherwise returns it
   * unchanged.
   */
  public static String classNameValue() {
    return Preconditions.checkNotNullFromProvides(EditAddressClassName.className());
  }

  private static final class InstanceHolder {
    private static final EditAddressClassNameFactory INSTANCE = new EditAddressClassNameFactory();
  }
}
