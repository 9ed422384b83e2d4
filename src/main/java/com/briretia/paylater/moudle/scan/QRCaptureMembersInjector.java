/*
 * Assigns paymentIntentHelper and then deepLinkHandler on a QRCaptureActivity, each from its own
 * Provider, with one get per Provider on each injectMembers call. The two static methods write a
 * single field each from a value the caller already has, with no Provider involved. Both the
 * constructor and create expect the Providers in the same order as the fields are injected.
 */
package com.briretia.paylater.moudle.scan;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class QRCaptureMembersInjector implements dagger.MembersInjector<QRCaptureActivity> {
  private final Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public QRCaptureMembersInjector(Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<QRCaptureActivity> create(Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new QRCaptureMembersInjector(paymentIntentHelperProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(QRCaptureActivity instance) {
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
    // Executes after the helper is set, so if the first Provider throws, deepLinkHandler is never
    // assigned.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Both fields are assigned directly, so they must stay visible to this package.
   */
  public static void injectPaymentIntentHelper(QRCaptureActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectDeepLinkHandler(QRCaptureActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
