package com.briretia.paylater.moudle.splash.ui.viewmodel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * SplashViewModel.
 */
public final class SplashViewModelClassName {
  public static String getClassName() {
    return "com.briretia.paylater.moudle.splash.ui.viewmodel.SplashViewModel";
  }
}
