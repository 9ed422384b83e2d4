/*
 * Injection entry point that the Hilt base class reaches by casting its component to this type.
 */
package com.briretia.payment.v1.bind.ui;

public interface BindBankCardActivity_GeneratedInjector {
  void inject(BindBankCardActivity activity);
}
