package com.briretia.biometrics.kyc;

/**
 * Injects the members of {@link KYCLivenessActivity}; the activity component implements it.
 */
public interface BiometricsKycInjector {
  void injectKYCLivenessActivity(KYCLivenessActivity kycLivenessActivity);
}
