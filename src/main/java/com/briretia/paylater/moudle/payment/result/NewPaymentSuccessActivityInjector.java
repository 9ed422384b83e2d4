package com.briretia.paylater.moudle.payment.result;

/**
 * NewPaymentSuccessBaseActivity casts generatedComponent() to this type before injecting.
 */
public interface NewPaymentSuccessActivityInjector {
  void inject(NewPaymentSuccessActivity newPaymentSuccessActivity);
}
