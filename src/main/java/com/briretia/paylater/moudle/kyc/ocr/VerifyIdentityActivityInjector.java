package com.briretia.paylater.moudle.kyc.ocr;

/**
 * Injects the members of {@link VerifyIdentityActivity}.
 */
public interface VerifyIdentityActivityInjector {
  /**
   * The wrapper casts generatedComponent() to this type, so the component must implement it.
   */
  void injectVerifyIdentityActivity(VerifyIdentityActivity verifyIdentityActivity);
}
