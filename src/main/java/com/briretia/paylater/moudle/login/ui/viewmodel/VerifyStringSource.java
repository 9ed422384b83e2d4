package com.briretia.paylater.moudle.login.ui.viewmodel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * VerifyViewModel.
 */
public final class VerifyStringSource {
  public static String provideString() {
    return "com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel";
  }
}
