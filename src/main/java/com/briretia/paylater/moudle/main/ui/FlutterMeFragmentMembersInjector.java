/*
 * Injects the single paymentIntentHelper field of a FlutterMeFragment. Each injectMembers call
 * runs get on the Provider again and writes the result through the static setter, which can also
 * be used directly.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FlutterMeFragmentMembersInjector implements MembersInjector<FlutterMeFragment> {
  private final Provider<payment.PaymentIntentHelper> sharedDependencyProvider;

  public FlutterMeFragmentMembersInjector(Provider<payment.PaymentIntentHelper> sharedDependencyProvider) {
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static MembersInjector<FlutterMeFragment> create(Provider<payment.PaymentIntentHelper> sharedDependencyProvider) {
    return new FlutterMeFragmentMembersInjector(sharedDependencyProvider);
  }

  @Override
  public void injectMembers(FlutterMeFragment instance) {
    injectPaymentIntentHelper(instance, sharedDependencyProvider.get());
  }

  public static void injectPaymentIntentHelper(FlutterMeFragment instance,
      payment.PaymentIntentHelper sharedDependency) {
    // Direct field write, so the field must not be private.
    instance.paymentIntentHelper = sharedDependency;
  }
}
