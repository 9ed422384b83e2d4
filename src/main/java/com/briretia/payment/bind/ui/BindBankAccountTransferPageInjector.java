package com.briretia.payment.bind.ui;

public interface BindBankAccountTransferPageInjector {
	/**
	 * BindBankAccountTransferPageBase casts the result of generatedComponent() to this type.
	 */
	void inject(BindBankAccountTransferPage fragment);
}
