package com.briretia.payment.bind.ui;

public interface BindDebitCardActivityInjector {
	/**
	 * BindDebitCardActivityBase casts the result of generatedComponent() to this type.
	 */
	void inject(BindDebitCardActivity activity);
}
