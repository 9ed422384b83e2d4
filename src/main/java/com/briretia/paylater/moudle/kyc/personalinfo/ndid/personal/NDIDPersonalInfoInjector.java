package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal;

/**
 * Injects dependencies into {@link NDIDPersonalInfoActivity}.
 */
public interface NDIDPersonalInfoInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectNDIDPersonalInfo(NDIDPersonalInfoActivity activity);
}
