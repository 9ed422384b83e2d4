package com.briretia.paylater.challenge;

/**
 * OTPActivityBase casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface OTPActivityMembersInjector {
  void injectOTPActivity(ChallengeOTPActivity instance);
}
