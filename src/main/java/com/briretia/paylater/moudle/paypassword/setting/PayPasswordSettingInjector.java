package com.briretia.paylater.moudle.paypassword.setting;

/**
 * The object returned by generatedComponent() must implement this, or the cast in injectIfNeeded throws.
 */
public interface PayPasswordSettingInjector {
  void injectActivity(PayPasswordSettingActivity activity);
}
