package com.briretia.payment.bind.ui;

public interface BindBankCardActivityInjector {
	/**
	 * BindBankCardActivityBase casts the result of generatedComponent() to this type.
	 */
	void inject(BindBankCardActivity activity);
}
