package com.briretia.paylater.moudle.payment.overdue.ui;

/**
 * OverdueRepaymentDetailBaseActivity casts generatedComponent() to this type before calling inject.
 */
public interface OverdueRepaymentDetailActivityInjector {
  void inject(OverdueRepaymentDetailActivity overdueRepaymentDetailActivity);
}
