/*
 * Declares one method that receives an ApplicationDisplayInfoActivity whose members are to be
 * injected.
 */
package com.briretia.paylater.moudle.main.ui;

public interface ApplicationDisplayInfoActivityInjector {
	void injectApplicationDisplayInfoActivity(ApplicationDisplayInfoActivity applicationDisplayInfoActivity);
}
