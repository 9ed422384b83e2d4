/*
 * Injection entry point that the Hilt base class reaches by casting its component to this type.
 */
package com.briretia.payment.paymentMethod.ui;

public interface ManageBankAccountActivity_GeneratedInjector {
  void inject(ManageBankAccountActivity activity);
}
