/*
 * Declares one method that injects dependencies into a given SettingActivity.
 */
package com.briretia.paylater.moudle.main.ui;

public interface SettingActivityEntryPoint {
  void injectSettingActivity(SettingActivity param);
}
