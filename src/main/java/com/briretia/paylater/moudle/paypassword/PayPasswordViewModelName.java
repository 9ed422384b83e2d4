package com.briretia.paylater.moudle.paypassword;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * PasswordViewModel.
 */
public final class PayPasswordViewModelName {
  public static String getViewModelName() {
    return "com.briretia.paylater.moudle.paypassword.PasswordViewModel";
  }
}
