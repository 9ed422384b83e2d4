package com.briretia.paylater.challenge;

/**
 * IdentityActivityBase casts the result of generatedComponent() to this type, so that result must implement it.
 */
public interface IdentityActivityMembersInjector {
  void injectIdentityActivity(ChallengeIdentityActivity instance);
}
