package com.briretia.paylater.moudle.merchant.ui;

/**
 * inject() casts generatedComponent() to this type, so it must be implemented or injection throws
 * ClassCastException.
 */
public interface MerchantHomePageV3ActivityInjector {
    void injectMerchantHomePageV3Activity(MerchantHomePageV3Activity merchantHomePageV3Activity);
}
