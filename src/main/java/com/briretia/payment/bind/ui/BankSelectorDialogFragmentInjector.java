package com.briretia.payment.bind.ui;

public interface BankSelectorDialogFragmentInjector {
	/**
	 * BankSelectorDialogFragmentBase casts the result of generatedComponent() to this type.
	 */
	void inject(BankSelectorDialogFragment fragment);
}
