/*
 * Sets the deepLinkHandler field of any BasePaymentSuccessActivity from a Provider, including
 * subclasses such as NewPaymentSuccessBaseActivity; injectMembers takes one value per call and
 * passes it to the static setter.
 */
package com.briretia.paylater.moudle.payment.result;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class BasePaymentSuccessActivity_MembersInjector implements MembersInjector<BasePaymentSuccessActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public BasePaymentSuccessActivity_MembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<BasePaymentSuccessActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new BasePaymentSuccessActivity_MembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(BasePaymentSuccessActivity instance) {
    // get() runs again on every call, so injecting the same activity twice may replace its handler
    // instance.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectDeepLinkHandler(BasePaymentSuccessActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
