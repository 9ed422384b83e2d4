package com.briretia.paylater.moudle.payment.card;

import paymentsdk.FlutterChannel;

public final class BaseFlutterRepaymentActivityMembersInjector implements dagger.MembersInjector<BaseFlutterRepaymentActivity> {
  /**
   * The FlutterChannel is stored in the field named paymentSDKHelper.
   */
  public static void injectFlutterRepaymentDependency(BaseFlutterRepaymentActivity instance,
      FlutterChannel flutterChannel) {
    instance.paymentSDKHelper = flutterChannel;
  }
}
