package com.briretia.paylater.moudle.kyc.personalinfo.ndid.result;

/**
 * Injects dependencies into {@link NDIDResultActivity}.
 */
public interface NDIDResultInjector {

  /**
   * Called at most once per activity, from the inject method of the base class.
   */
  void injectNDIDResult(NDIDResultActivity activity);
}
