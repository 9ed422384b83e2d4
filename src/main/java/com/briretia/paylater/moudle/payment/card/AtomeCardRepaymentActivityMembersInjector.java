package com.briretia.paylater.moudle.payment.card;

import repayment.PaymentRepaymentDependency;

public final class AtomeCardRepaymentActivityMembersInjector implements dagger.MembersInjector<AtomeCardRepaymentActivity> {
	/**
	 * Assigns the field directly, so repaymentDependency must stay non-private in
	 * AtomeCardRepaymentActivity.
	 */
	public static void injectRepaymentDependency(AtomeCardRepaymentActivity instance,
			PaymentRepaymentDependency repaymentDependency) {
		instance.repaymentDependency = repaymentDependency;
	}
}
