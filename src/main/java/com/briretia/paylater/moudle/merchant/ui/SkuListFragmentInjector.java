package com.briretia.paylater.moudle.merchant.ui;

/**
 * SkuListFragment is injected only after r() is cast to this type.
 */
public interface SkuListFragmentInjector {
    void injectSkuListFragment(SkuListFragment skuListFragment);
}
