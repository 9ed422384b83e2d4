package com.briretia.paylater.moudle.launcher;

/**
 * LaunchActivityBase casts the object returned by generatedComponent() to this type. If the object lacks it, a
 * ClassCastException is thrown.
 */
public interface LaunchActivityInjector {
	void injectLaunchActivity(LaunchActivity launchActivity);
}
