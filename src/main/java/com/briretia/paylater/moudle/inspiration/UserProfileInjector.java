package com.briretia.paylater.moudle.inspiration;

/**
 * UserProfileBaseActivity casts its generatedComponent() component to this before injecting.
 */
public interface UserProfileInjector {
  void injectUserProfileActivity(UserProfileActivity activity);
}
