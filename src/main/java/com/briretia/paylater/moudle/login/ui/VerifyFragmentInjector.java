package com.briretia.paylater.moudle.login.ui;

/**
 * VerifyFragmentBase casts generatedComponent()'s result to this type, so the object must implement it.
 */
public interface VerifyFragmentInjector {
	void injectVerifyFragment(VerifyFragment verifyFragment);
}
