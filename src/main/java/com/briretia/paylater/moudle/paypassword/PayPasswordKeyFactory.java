package com.briretia.paylater.moudle.paypassword;

import dagger.internal.Preconditions;

public final class PayPasswordKeyFactory implements dagger.internal.Factory<String> {
  /**
   * The key follows PayPasswordViewModelName, so renaming there changes the key.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PayPasswordViewModelName.getViewModelName());
  }
}
