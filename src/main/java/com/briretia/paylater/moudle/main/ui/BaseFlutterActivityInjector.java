/*
 * Declares one method that receives a BaseFlutterActivity whose members are to be injected.
 */
package com.briretia.paylater.moudle.main.ui;

public interface BaseFlutterActivityInjector {
	void injectBaseFlutterActivity(BaseFlutterActivity baseFlutterActivity);
}
