package com.briretia.payment.bind.ui;

import paymentsdk.FlutterChannel;

public final class BindBankCardActivityMembersInjector implements dagger.MembersInjector<BindBankCardActivity> {
  private final javax.inject.Provider<FlutterChannel> paymentSDKHelperProvider;

  public BindBankCardActivityMembersInjector(javax.inject.Provider<FlutterChannel> paymentSDKHelperProvider) {
    this.paymentSDKHelperProvider = paymentSDKHelperProvider;
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    injectPaymentSDKHelper(instance, paymentSDKHelperProvider.get());
  }

  /**
   * Sets the field directly, replacing any earlier value. A null instance throws.
   */
  public static void injectPaymentSDKHelper(BindBankCardActivity instance, FlutterChannel paymentSDKHelper) {
    instance.paymentSDKHelper = paymentSDKHelper;
  }
}
