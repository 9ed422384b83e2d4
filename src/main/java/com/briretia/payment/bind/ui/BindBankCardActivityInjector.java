package com.briretia.payment.bind.ui;

public interface BindBankCardActivityInjector {
	/**
	 * BindBankCardActivityBase casts the result of r() to this type.
	 */
	void inject(BindBankCardActivity activity);
}
