/*
 * Gives a component one method that fills a PersonalInformationEditActivity's dependencies.
 */
package com.briretia.moudle.credit.ui;

public interface PersonalInformationEditInjector {
  void injectActivity(PersonalInformationEditActivity activity);
}
