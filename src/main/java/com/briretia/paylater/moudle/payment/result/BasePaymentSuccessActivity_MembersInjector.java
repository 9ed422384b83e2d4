package com.briretia.paylater.moudle.payment.result;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import sg.a_2;

public final class BasePaymentSuccessActivity_MembersInjector implements a_2<BasePaymentSuccessActivity> {
  /**
   * Writes the field directly, so BasePaymentSuccessActivity must keep it visible to this package.
   */
  public static void injectDeepLinkHandler(BasePaymentSuccessActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
