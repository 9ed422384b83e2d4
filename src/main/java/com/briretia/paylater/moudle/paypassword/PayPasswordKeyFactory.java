/*
 * Supplies the PayPassword view model key as a Dagger factory: create() always returns the lazily
 * held InstanceHolder singleton, and get() forwards to provideKey, which throws on a null name.
 */
package com.briretia.paylater.moudle.paypassword;

import dagger.internal.Preconditions;

public final class PayPasswordKeyFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PayPasswordKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PayPasswordViewModelName.getViewModelName());
  }

  private static final class InstanceHolder {
    private static final PayPasswordKeyFactory INSTANCE = new PayPasswordKeyFactory();
  }
}
