package com.briretia.paylater.moudle.kyc;

/**
 * Static qualified name of the view model.
 */
public final class BaseKycViewModelName {
  /**
   * Returns the fully qualified name of the view model.
   */
  public static String getName() {
    // Kept as a literal, so renaming or moving the view model class leaves it unchanged.
    return "com.briretia.paylater.moudle.kyc.BaseKycViewModel";
  }
}
