/*
 * Fills the deepLinkHandler and paymentIntentHelper fields of an existing
 * PaymentRequestMiddlePageActivity from two javax.inject providers. injectMembers takes one value
 * from each provider per call and writes it through the static setters. Code that already holds
 * the values can also call those setters directly.
 */
package com.briretia.commonbiz.deeplink;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import payment.PaymentIntentHelper;

public final class PaymentRequestMiddlePageActivity_MembersInjector implements dagger.MembersInjector<PaymentRequestMiddlePageActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<PaymentIntentHelper> paymentIntentHelperProvider;

  public PaymentRequestMiddlePageActivity_MembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
  }

  public static dagger.MembersInjector<PaymentRequestMiddlePageActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<PaymentIntentHelper> paymentIntentHelperProvider) {
    return new PaymentRequestMiddlePageActivity_MembersInjector(deepLinkHandlerProvider, paymentIntentHelperProvider);
  }

  @Override
  public void injectMembers(PaymentRequestMiddlePageActivity instance) {
    // The handler is written first, then the helper; if the second provider throws, the handler
    // field is already set and the helper field is not.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
  }

  /**
   * Assigns the activity's field directly, so that field has to be visible to this package; the
   * value is stored without a null check.
   */
  public static void injectDeepLinkHandler(PaymentRequestMiddlePageActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectPaymentIntentHelper(PaymentRequestMiddlePageActivity instance,
                                     PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }
}
