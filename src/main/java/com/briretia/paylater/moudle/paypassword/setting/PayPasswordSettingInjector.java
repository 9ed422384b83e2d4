package com.briretia.paylater.moudle.paypassword.setting;

/**
 * The object returned by r() must implement this, or the cast in injectIfNeeded throws.
 */
public interface PayPasswordSettingInjector {
  void injectActivity(PayPasswordSettingActivity activity);
}
