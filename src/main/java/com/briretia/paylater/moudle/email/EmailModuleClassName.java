/*
 * Returns a fixed string holding a fully qualified class name.
 */
package com.briretia.paylater.moudle.email;

public final class EmailModuleClassName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.email.EmailModule";
  }
}
