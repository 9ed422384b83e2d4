package com.briretia.paylater.moudle.login.ui;

/**
 * LoginActivityBase casts generatedComponent()'s result to this type. Any other type throws ClassCastException.
 */
public interface LoginActivityInjector {
	void injectLoginActivity(LoginActivity loginActivity);
}
