package com.briretia.paylater.moudle.kyc.personalinfo.ui;

/**
 * Injects dependencies into {@link SecondPersonalInfoActivity}.
 */
public interface SecondPersonalInfoInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectSecondPersonalInfo(SecondPersonalInfoActivity activity);
}
