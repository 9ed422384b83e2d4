package com.briretia.paylater.moudle.order.ui;

/**
 * HiltBillsActivity casts the result of generatedComponent() to this type, so that object must implement it.
 */
public interface BillsActivityInjector {
 void injectBillsActivity(BillsActivity billsActivity);
}
