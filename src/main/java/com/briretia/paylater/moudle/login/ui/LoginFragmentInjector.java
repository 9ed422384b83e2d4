package com.briretia.paylater.moudle.login.ui;

/**
 * LoginFragmentBase casts generatedComponent()'s result to this type, so the object must implement it.
 */
public interface LoginFragmentInjector {
	void injectLoginFragment(LoginFragment loginFragment);
}
