/*
 * Sets an InspirationVideoActivity's deep-link handler from the provider this injector holds.
 */
package com.briretia.paylater.moudle.inspiration;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class InspirationVideoActivityMembersInjector implements dagger.MembersInjector<InspirationVideoActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public InspirationVideoActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<InspirationVideoActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new InspirationVideoActivityMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(InspirationVideoActivity instance) {
    // get() runs on every call; instance sharing depends on the binding's scope.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Static, usable without an injector instance; the field must be visible from this package.
   */
  public static void injectDeepLinkHandler(InspirationVideoActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
