package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link ConfirmPaymentNewActivity}.
 */
public interface ConfirmPaymentNewActivityInjector {

  /**
   * Called at most once per instance, by ConfirmPaymentNewActivityBase, when the activity's
   * context becomes available.
   */
  void injectConfirmPaymentNewActivity(ConfirmPaymentNewActivity activity);
}
