/*
 * Returns one constant string, a fully qualified class name within this package.
 */
package com.briretia.paylater.challenge;

public final class EmailOptModelClassName {
  public static String className() {
    return "com.briretia.paylater.challenge.EmailOptModel";
  }
}
