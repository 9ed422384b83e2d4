/*
 * Sets an InspirationRelatedDialogFragment's deep-link handler from the single provider this
 * injector holds.
 */
package com.briretia.paylater.moudle.inspiration;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class InspirationRelatedDialogFragmentMembersInjector implements dagger.MembersInjector<InspirationRelatedDialogFragment> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public InspirationRelatedDialogFragmentMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<InspirationRelatedDialogFragment> create(Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new InspirationRelatedDialogFragmentMembersInjector(deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(InspirationRelatedDialogFragment instance) {
    // The provider is asked again on every call, so whether injections share one handler depends
    // on the binding's scope.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

  /**
   * Static, so callers can set the field without building an injector; the field must be visible
   * from this package.
   */
  public static void injectDeepLinkHandler(InspirationRelatedDialogFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
