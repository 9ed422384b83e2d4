package com.briretia.paylater.moudle.payment.result;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class BasePaymentSuccessActivity_MembersInjector implements MembersInjector<BasePaymentSuccessActivity> {
  /**
   * Writes the field directly, so BasePaymentSuccessActivity must keep it visible to this package.
   */
  public static void injectDeepLinkHandler(BasePaymentSuccessActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
