package com.briretia.paylater.moudle.payment.overdue.ui;

/**
 * OverduePaymentBaseActivity casts generatedComponent() to this type, so that object must implement it.
 */
public interface OverduePaymentActivityInjector {
  void inject(OverduePaymentActivity overduePaymentActivity);
}
