package com.briretia.paylater.moudle.main.ui;

/**
 * NoMerchantHomeFragmentBase casts generatedComponent()'s result to this type, so the object must implement it.
 */
public interface NoMerchantHomeFragmentInjector {
	void injectNoMerchantHomeFragment(NoMerchantHomeFragment noMerchantHomeFragment);
}
