package com.briretia.paylater.moudle.payment.create;

/**
 * CreatePaymentBaseActivity casts the result of generatedComponent() to this type before injecting.
 */
public interface CreatePaymentActivityInjector {
  void inject(CreatePaymentActivity createPaymentActivity);
}
