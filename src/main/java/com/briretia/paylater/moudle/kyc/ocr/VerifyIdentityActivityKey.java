package com.briretia.paylater.moudle.kyc.ocr;

import dagger.internal.Preconditions;

/**
 * Supplies the name from {@link VerifyIdentityKeyName}, checked for null.
 */
public final class VerifyIdentityActivityKey implements dagger.internal.Factory<String> {
  /**
   * The name comes from VerifyIdentityKeyName, so changing that class changes this value.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyIdentityKeyName.getName());
  }
}
