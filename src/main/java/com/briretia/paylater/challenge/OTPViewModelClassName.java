/*
 * Returns one constant string, a fully qualified class name within this package.
 */
package com.briretia.paylater.challenge;

public final class OTPViewModelClassName {
  public static String className() {
    return "com.briretia.paylater.challenge.OTPViewModel";
  }
}
