package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class NDIDDOPAKycViewModelKey implements dagger.internal.Factory<String> {
  /**
   * Static and stateless: each call reads the name afresh from the Name class.
   */
  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NDIDDOPAKycViewModelName.getName());
  }
}
