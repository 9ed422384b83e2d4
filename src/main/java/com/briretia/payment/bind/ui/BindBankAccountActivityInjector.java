package com.briretia.payment.bind.ui;

public interface BindBankAccountActivityInjector {
	/**
	 * BindBankAccountActivityBase casts the result of generatedComponent() to this type.
	 */
	void inject(BindBankAccountActivity activity);
}
