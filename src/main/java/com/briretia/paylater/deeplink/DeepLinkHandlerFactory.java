package com.briretia.paylater.deeplink;

import com.briretia.core.network.ApiFactory;

import dagger.internal.Factory;

/**
 * Builds a new handler on every call; the repo, tracker, router and card request are not passed
 * here.
 */
public final class DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {
  public static DeepLinkHandler newInstance(ApiFactory apiFactory,
      payment.PaymentIntentHelper paymentIntentHelper) {
    return new DeepLinkHandler(apiFactory, paymentIntentHelper);
  }
}
