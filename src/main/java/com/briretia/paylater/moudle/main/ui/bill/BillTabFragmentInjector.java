package com.briretia.paylater.moudle.main.ui.bill;

/**
 * Fragment-level injector for the tabbed BillsFragmentV1, which PaylaterFragmentBase lists.
 */
public interface BillTabFragmentInjector {
    void injectBillsFragmentV1(BillsFragmentV1 billsFragmentV1);
}
