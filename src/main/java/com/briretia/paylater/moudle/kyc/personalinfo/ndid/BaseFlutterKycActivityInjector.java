package com.briretia.paylater.moudle.kyc.personalinfo.ndid;

/**
 * Injects the members of {@link BaseFlutterKycActivity}.
 */
public interface BaseFlutterKycActivityInjector {
  /**
   * The wrapper casts the component to this type, so it must implement it.
   */
  void injectBaseFlutterKycActivity(BaseFlutterKycActivity baseFlutterKycActivity);
}
