package com.briretia.paylater.moudle.kyc.personalinfo.ui;

/**
 * Injects dependencies into {@link PersonalInfoActivity}.
 */
public interface PersonalInfoInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectPersonalInfo(PersonalInfoActivity activity);
}
