package com.briretia.paylater.moudle.merchant.ui;

/**
 * The object from generatedComponent() is cast to this type, so it must implement it or attach throws
 * ClassCastException.
 */
public interface MerchantInspirationFragmentInjector {
    void injectMerchantInspirationFragment(MerchantInspirationFragment merchantInspirationFragment);
}
