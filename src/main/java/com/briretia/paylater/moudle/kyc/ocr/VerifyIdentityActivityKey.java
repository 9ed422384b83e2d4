package com.briretia.paylater.moudle.kyc.ocr;

import dagger.internal.d_2;

/**
 * Supplies the name from {@link VerifyIdentityKeyName}, checked for null.
 */
public final class VerifyIdentityActivityKey implements dagger.internal.b_2<String> {
  /**
   * The name comes from VerifyIdentityKeyName, so changing that class changes this value.
   */
  public static String provide() {
    return d_2.e(VerifyIdentityKeyName.getName());
  }
}
