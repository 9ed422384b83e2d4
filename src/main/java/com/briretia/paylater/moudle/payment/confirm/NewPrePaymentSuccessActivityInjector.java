package com.briretia.paylater.moudle.payment.confirm;

/**
 * Injection methods for {@link NewPrePaymentSuccessActivity}.
 */
public interface NewPrePaymentSuccessActivityInjector {

  /**
   * Called at most once per instance, by NewPrePaymentSuccessActivityBase, when its context is
   * available.
   */
  void injectNewPrePaymentSuccessActivity(NewPrePaymentSuccessActivity activity);
}
