package com.briretia.biometrics.challenge;

/**
 * Injects the members of {@link ChallengeLivenessActivity}; the activity component implements it.
 */
public interface BiometricsChallengeInjector {
  void injectChallengeLivenessActivity(ChallengeLivenessActivity challengeLivenessActivity);
}
