package com.briretia.payment.v1.paymentMethod.ui;

/** Injects the members of a {@link PaymentMethodListActivity}. */
public interface PaymentMethodListActivityInjector {
  /**
   * Implemented by whatever generatedComponent() returns, since inject() in the base class casts to this type.
   */
  void injectPaymentMethodListActivity(PaymentMethodListActivity paymentMethodListActivity);
}
