package com.briretia.paylater.moudle.main.ui;

/**
 * MainActivityBase casts generatedComponent()'s result to this type. A mismatch throws ClassCastException.
 */
public interface MainActivityInjector {
	void injectMainActivity(MainActivity mainActivity);
}
