package com.briretia.commonbiz.user;

/**
 * The view-model key of this package: the class name of its only view model.
 */
public final class UserInjectModule {
  public static String provideString() {
    return "com.briretia.commonbiz.user.ProcessCreditApplicationViewModel";
  }
}
