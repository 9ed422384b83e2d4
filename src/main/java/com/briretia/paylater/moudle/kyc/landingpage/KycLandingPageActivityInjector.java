package com.briretia.paylater.moudle.kyc.landingpage;

/**
 * Injects the members of {@link KycLandingPageActivity}.
 */
public interface KycLandingPageActivityInjector {
  /**
   * The wrapper casts generatedComponent() to this type, so the component must implement it.
   */
  void injectKycLandingPageActivity(KycLandingPageActivity kycLandingPageActivity);
}
