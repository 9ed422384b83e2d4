package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

/**
 * Injects the members of {@link NDIDDOPAPersonalInfoActivity}.
 */
public interface NDIDDOPAPersonalInfoActivityInjector {
  /**
   * The wrapper casts generatedComponent() to this type, so the component must implement it.
   */
  void injectNDIDDOPAPersonalInfoActivity(
      NDIDDOPAPersonalInfoActivity ndiddopaPersonalInfoActivity);
}
