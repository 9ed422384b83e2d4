/*
 * Injection entry point that the Hilt base fragment reaches by casting its component to this type.
 */
package com.briretia.payment.v1.bind.ui;

public interface BankSelectorDialogFragment_GeneratedInjector {
  void inject(BankSelectorDialogFragment bankSelectorDialogFragment);
}
