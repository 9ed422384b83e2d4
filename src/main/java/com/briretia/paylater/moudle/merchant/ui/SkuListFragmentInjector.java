package com.briretia.paylater.moudle.merchant.ui;

/**
 * SkuListFragment is injected only after generatedComponent() is cast to this type.
 */
public interface SkuListFragmentInjector {
    void injectSkuListFragment(SkuListFragment skuListFragment);
}
