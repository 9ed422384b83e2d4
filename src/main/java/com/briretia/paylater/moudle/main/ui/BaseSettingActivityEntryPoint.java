/*
 * Declares the injection call HiltBaseSettingActivity makes on its generated component.
 */
package com.briretia.paylater.moudle.main.ui;

public interface BaseSettingActivityEntryPoint {
  void injectBaseSettingActivity(BaseSettingActivity param);
}
