package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * LoginViewModel.
 */
public final class LoginStringSource {
  public static String provideString() {
    return "com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel";
  }
}
