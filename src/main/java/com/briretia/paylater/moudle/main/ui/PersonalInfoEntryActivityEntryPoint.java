/*
 * Declares one method that injects dependencies into a given PersonalInfoEntryActivity.
 */
package com.briretia.paylater.moudle.main.ui;

public interface PersonalInfoEntryActivityEntryPoint {
  void injectPersonalInfoEntryActivity(PersonalInfoEntryActivity param);
}
