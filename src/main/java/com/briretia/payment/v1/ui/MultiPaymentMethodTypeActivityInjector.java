package com.briretia.payment.v1.ui;

/** Injects the members of a {@link MultiPaymentMethodTypeActivity}. */
public interface MultiPaymentMethodTypeActivityInjector {
  /**
   * Implemented by whatever generatedComponent() returns, since inject() in the base class casts to this type.
   */
  void injectMultiPaymentMethodTypeActivity(MultiPaymentMethodTypeActivity multiPaymentMethodTypeActivity);
}
