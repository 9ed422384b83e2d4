package com.briretia.moudle.credit.ui.viewmodel;

/**
 * The view-model key its key factory hands to the Hilt view-model map: the class name of
 * PersonalInfoViewModel.
 */
public final class ViewModelTagModule {
  public static String provide() {
    return "com.briretia.moudle.credit.ui.viewmodel.PersonalInfoViewModel";
  }
}
