package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link PreConfirmPaymentActivity}.
 */
public interface PreConfirmPaymentActivityInjector {

  /**
   * Called at most once per instance, by PreConfirmPaymentActivityBase, once the activity has a
   * context.
   */
  void injectPreConfirmPaymentActivity(PreConfirmPaymentActivity activity);
}
