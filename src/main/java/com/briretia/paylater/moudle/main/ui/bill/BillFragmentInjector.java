package com.briretia.paylater.moudle.main.ui.bill;

/**
 * Fragment-level injector for PaylaterBillsFragment, which PaylaterFragmentBase lists.
 */
public interface BillFragmentInjector {
    void injectPaylaterBillsFragment(PaylaterBillsFragment paylaterBillsFragment);
}
