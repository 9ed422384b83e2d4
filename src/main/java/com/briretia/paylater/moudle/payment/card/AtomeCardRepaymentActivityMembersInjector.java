/*
 * Dagger members injector for AtomeCardRepaymentActivity: injectMembers takes a
 * PaymentIntentHelper from its provider and stores it through injectRepaymentDependency.
 */
package com.briretia.paylater.moudle.payment.card;

import javax.inject.Provider;

import payment.PaymentIntentHelper;

public final class AtomeCardRepaymentActivityMembersInjector implements dagger.MembersInjector<AtomeCardRepaymentActivity> {
  private final Provider<PaymentIntentHelper> repaymentDependencyProvider;

  public AtomeCardRepaymentActivityMembersInjector(Provider<PaymentIntentHelper> repaymentDependencyProvider) {
    this.repaymentDependencyProvider = repaymentDependencyProvider;
  }

  public static dagger.MembersInjector<AtomeCardRepaymentActivity> create(Provider<PaymentIntentHelper> repaymentDependencyProvider) {
    return new AtomeCardRepaymentActivityMembersInjector(repaymentDependencyProvider);
  }

  @Override
  public void injectMembers(AtomeCardRepaymentActivity instance) {
    // The value is fetched on every call, so sharing across activities depends on the provider's
    // binding.
    injectRepaymentDependency(instance, repaymentDependencyProvider.get());
  }

	public static void injectRepaymentDependency(AtomeCardRepaymentActivity instance,
			PaymentIntentHelper repaymentDependency) {
		// The parameter named repaymentDependency is stored in the paymentIntentHelper field,
		// which must be visible from this package.
		instance.paymentIntentHelper = repaymentDependency;
	}
}
