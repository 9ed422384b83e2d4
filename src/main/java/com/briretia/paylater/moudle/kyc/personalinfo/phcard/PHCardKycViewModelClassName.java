package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

/**
 * Returns the fully qualified class name of PHCardKycViewModel.
 */
public final class PHCardKycViewModelClassName  {

  public static String getViewModelClassName() {
    // Returned as a literal, so renaming or moving the class won't update it.
    return "com.briretia.paylater.moudle.kyc.personalinfo.phcard.PHCardKycViewModel";
  }
}
