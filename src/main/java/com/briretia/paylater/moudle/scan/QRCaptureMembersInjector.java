package com.briretia.paylater.moudle.scan;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class QRCaptureMembersInjector implements dagger.MembersInjector<QRCaptureActivity> {
  /**
   * Despite the method name, this sets paymentIntentHelper. Both fields are assigned directly, so
   * they must stay visible to this package.
   */
  public static void injectScanOptions(QRCaptureActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectDeepLinkHandler(QRCaptureActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
