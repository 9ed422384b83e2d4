package com.briretia.paylater.moudle.kyc;

import dagger.internal.Preconditions;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class BaseKycViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Static and stateless: each call reads the name afresh from the Name class.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseKycViewModelName.getName());
  }
}
