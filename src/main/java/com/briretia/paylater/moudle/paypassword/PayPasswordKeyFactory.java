package com.briretia.paylater.moudle.paypassword;

import dagger.internal.d_2;

public final class PayPasswordKeyFactory implements dagger.internal.b_2<String> {
  /**
   * The key follows PayPasswordViewModelName, so renaming there changes the key.
   */
  public static String provideKey() {
    return d_2.e(PayPasswordViewModelName.getViewModelName());
  }
}
