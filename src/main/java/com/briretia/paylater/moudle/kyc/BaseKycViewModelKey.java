package com.briretia.paylater.moudle.kyc;

import dagger.internal.d_2;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class BaseKycViewModelKey implements dagger.internal.b_2<String> {
  /**
   * Static and stateless: each call reads the name afresh from the Name class.
   */
  public static String provide() {
    return d_2.e(BaseKycViewModelName.getName());
  }
}
