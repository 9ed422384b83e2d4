/*
 * Fills in an InspirationDetailsActivity's deep-link handler and connectivity checker from the two
 * providers it holds.
 */
package com.briretia.paylater.moudle.inspiration;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

public final class InspirationDetailsActivityMembersInjector implements dagger.MembersInjector<InspirationDetailsActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Providers are only stored here; nothing is fetched until injectMembers runs.
   */
  public InspirationDetailsActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static dagger.MembersInjector<InspirationDetailsActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new InspirationDetailsActivityMembersInjector(deepLinkHandlerProvider, connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(InspirationDetailsActivity instance) {
    // get() is called again on every injectMembers call, so whether instances are shared depends
    // on how each binding is scoped; the handler is fetched and assigned before the checker.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; the target field must be visible
   * from this package.
   */
  public static void injectDeepLinkHandler(InspirationDetailsActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectConnectivityChecker(InspirationDetailsActivity instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
