package com.briretia.paylater.moudle.merchant.ui;

/**
 * The object from generatedComponent() is cast to this type in inject(); it must implement it.
 */
public interface OpsCategoryActivityInjector {
    void injectOpsCategoryActivity(OpsCategoryActivity opsCategoryActivity);
}
