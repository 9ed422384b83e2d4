package com.briretia.paylater.moudle.payment.result;

/**
 * NewPaymentSuccessBaseActivity casts r() to this type before injecting.
 */
public interface NewPaymentSuccessActivityInjector {
  void inject(NewPaymentSuccessActivity newPaymentSuccessActivity);
}
