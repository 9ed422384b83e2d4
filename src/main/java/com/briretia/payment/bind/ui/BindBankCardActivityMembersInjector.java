/*
 * Assigns a FlutterChannel to a BindBankCardActivity's paymentSDKHelper field. injectMembers pulls
 * a value from the held provider on every call and passes it to the static setter.
 */
package com.briretia.payment.bind.ui;

import javax.inject.Provider;

import paymentsdk.FlutterChannel;

public final class BindBankCardActivityMembersInjector implements dagger.MembersInjector<BindBankCardActivity> {
  private final Provider<FlutterChannel> paymentSDKHelperProvider;

  public BindBankCardActivityMembersInjector(Provider<FlutterChannel> paymentSDKHelperProvider) {
    this.paymentSDKHelperProvider = paymentSDKHelperProvider;
  }

  public static dagger.MembersInjector<BindBankCardActivity> create(Provider<FlutterChannel> paymentSDKHelperProvider) {
    return new BindBankCardActivityMembersInjector(paymentSDKHelperProvider);
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    injectPaymentSDKHelper(instance, paymentSDKHelperProvider.get());
  }

  /**
   * Static, so the assignment can be done without an injector instance; the field must be visible
   * from this package.
   */
  public static void injectPaymentSDKHelper(BindBankCardActivity instance, FlutterChannel paymentSDKHelper) {
    instance.paymentSDKHelper = paymentSDKHelper;
  }
}
