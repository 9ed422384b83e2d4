package com.briretia.paylater.moudle.me.edit;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * EditProfileViewModel.
 */
public final class EditProfileModule {
  public static String provideString() {
    return "com.briretia.paylater.moudle.me.edit.EditProfileViewModel";
  }
}
