package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link ConfirmPaymentActivity}.
 */
public interface ConfirmPaymentActivityInjector {

  void injectConfirmPaymentActivity(ConfirmPaymentActivity activity);
}
