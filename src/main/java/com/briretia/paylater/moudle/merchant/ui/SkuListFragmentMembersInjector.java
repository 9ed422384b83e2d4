/*
 * Gives SkuListFragment its deepLinkHandler. injectMembers takes a value from the provider on each
 * call, and the static setter writes it into the field directly, so the field must stay
 * package-visible. create() returns a new injector each call.
 */
package com.briretia.paylater.moudle.merchant.ui;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class SkuListFragmentMembersInjector implements dagger.MembersInjector<SkuListFragment> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public SkuListFragmentMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<SkuListFragment> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new SkuListFragmentMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(SkuListFragment instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

    public static void injectDeepLinkHandler(SkuListFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
