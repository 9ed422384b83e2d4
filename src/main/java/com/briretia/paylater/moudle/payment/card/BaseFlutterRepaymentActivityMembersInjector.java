/*
 * Dagger members injector for BaseFlutterRepaymentActivity that, on injectMembers, gets a
 * FlutterChannel from its provider and passes it to injectPaymentSDKHelper.
 */
package com.briretia.paylater.moudle.payment.card;

import javax.inject.Provider;

import paymentsdk.FlutterChannel;

public final class BaseFlutterRepaymentActivityMembersInjector implements dagger.MembersInjector<BaseFlutterRepaymentActivity> {
  private final Provider<FlutterChannel> flutterChannelProvider;

  public BaseFlutterRepaymentActivityMembersInjector(Provider<FlutterChannel> flutterChannelProvider) {
    this.flutterChannelProvider = flutterChannelProvider;
  }

  public static dagger.MembersInjector<BaseFlutterRepaymentActivity> create(Provider<FlutterChannel> flutterChannelProvider) {
    return new BaseFlutterRepaymentActivityMembersInjector(flutterChannelProvider);
  }

  @Override
  public void injectMembers(BaseFlutterRepaymentActivity instance) {
    // Each injection makes a fresh provider call; whether the channel is shared depends on its
    // binding.
    injectPaymentSDKHelper(instance, flutterChannelProvider.get());
  }

  public static void injectPaymentSDKHelper(BaseFlutterRepaymentActivity instance,
      FlutterChannel flutterChannel) {
    // The FlutterChannel is stored in the paymentSDKHelper field, which must be visible from this
    // package.
    instance.paymentSDKHelper = flutterChannel;
  }
}
