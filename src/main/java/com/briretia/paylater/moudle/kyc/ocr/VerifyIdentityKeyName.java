package com.briretia.paylater.moudle.kyc.ocr;

/**
 * Static qualified name of the view model that VerifyIdentityActivity keys.
 */
public final class VerifyIdentityKeyName {
  public static String getName() {
    return "com.briretia.paylater.moudle.kyc.ocr.VerifyIdentityViewModel";
  }
}
