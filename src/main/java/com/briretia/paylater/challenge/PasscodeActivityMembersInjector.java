package com.briretia.paylater.challenge;

/**
 * The object returned by PasscodeActivityBase.generatedComponent() is cast to this type, so it must implement this
 * method.
 */
public interface PasscodeActivityMembersInjector {
  void injectPasscodeActivity(ChallengePasscodeActivity instance);
}
