package com.briretia.payment.v1.paymentMethod.ui;

/** Injects the members of a {@link ManageBankAccountActivity}. */
public interface ManageBankAccountActivityInjector {
  /**
   * Implemented by whatever generatedComponent() returns, since inject() in the base class casts to this type.
   */
  void injectManageBankAccountActivity(ManageBankAccountActivity manageBankAccountActivity);
}
