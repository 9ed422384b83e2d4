/*
 * Supplies the String from EditProfileModule.provideString() as a Factory and rejects a null
 * result with checkNotNullFromProvides. create() always returns the one stateless instance, made
 * lazily through InstanceHolder.
 */
package com.briretia.paylater.moudle.me.edit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditProfileStringProvider implements Factory<String> {
  public static EditProfileStringProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return provideString();
    }

    public static String provideString() {
        return Preconditions.checkNotNullFromProvides(EditProfileModule.provideString());
    }

  private static final class InstanceHolder {
    private static final EditProfileStringProvider INSTANCE = new EditProfileStringProvider();
  }
}
