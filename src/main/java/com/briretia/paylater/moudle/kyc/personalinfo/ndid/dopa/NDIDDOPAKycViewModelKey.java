package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class NDIDDOPAKycViewModelKey implements dagger.internal.b_2<String> {
  /**
   * Static and stateless: each call reads the name afresh from the Name class.
   */
  public static String provide() {
    return dagger.internal.d_2.e(NDIDDOPAKycViewModelName.getName());
  }
}
