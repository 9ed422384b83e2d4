package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

/**
 * Injects dependencies into {@link PHCardPersonalInfoActivity}.
 */
public interface PHCardPersonalInfoInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectPHCardPersonalInfo(PHCardPersonalInfoActivity activity);
}
