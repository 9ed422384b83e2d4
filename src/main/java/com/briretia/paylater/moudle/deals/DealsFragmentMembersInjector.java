/*
 * Dagger members injector for DealsFragment: injectMembers takes a DeepLinkHandler from the
 * provider and writes it into the fragment's deepLinkHandler field via the static
 * injectDeepLinkHandler, which can also be called directly with a handler already in hand.
 */
package com.briretia.paylater.moudle.deals;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class DealsFragmentMembersInjector implements MembersInjector<DealsFragment> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public DealsFragmentMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static MembersInjector<DealsFragment> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new DealsFragmentMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(DealsFragment instance) {
    // The provider is queried on every call, not once at construction.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  public static void injectDeepLinkHandler(DealsFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
