package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal;

/**
 * Returns the fully qualified class name of NDIDKycViewModel.
 */
public final class NDIDKycViewModelClassName  {

  public static String getViewModelClassName() {
    // Returned as a literal, so renaming or moving the class won't update it.
    return "com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal.NDIDKycViewModel";
  }
}
