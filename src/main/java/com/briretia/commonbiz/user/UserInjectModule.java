package com.briretia.commonbiz.user;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * ProcessCreditApplicationViewModel.
 */
public final class UserInjectModule {
  public static String provideString() {
    return "com.briretia.commonbiz.user.ProcessCreditApplicationViewModel";
  }
}
