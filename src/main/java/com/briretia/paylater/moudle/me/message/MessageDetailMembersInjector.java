/*
 * Sets MessageDetailActivity's deepLinkHandler from a provider. injectMembers reads the provider
 * afresh on each call, and the static setter writes the field directly, so that field must stay
 * reachable from this package. create() returns a new injector on every call.
 */
package com.briretia.paylater.moudle.me.message;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MessageDetailMembersInjector implements dagger.MembersInjector<MessageDetailActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MessageDetailMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MessageDetailActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MessageDetailMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MessageDetailActivity instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

    public static void injectDeepLinkHandler(MessageDetailActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
