package com.briretia.paylater.challenge;

/**
 * EmailOTPActivityBase casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface EmailOTPActivityMembersInjector {
  void injectEmailOTPActivity(ChallengeEmailOTPActivity instance);
}
