/*
 * Sets three fields of an InspirationFragment. injectMembers gets a DeepLinkHandler, a
 * GlobalConfigUtil and a ConnectivityChecker, in that order, from the Providers saved by the
 * constructor or create. It passes each one to its static setter. The setters write the fragment's
 * fields directly, so those fields must stay non-private and within this package's reach. Each
 * setter can also be called on its own.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

import dagger.MembersInjector;

public final class InspirationFragmentMembersInjector implements MembersInjector<InspirationFragment> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  public InspirationFragmentMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  /**
   * Equivalent to the constructor, with arguments in the same order as the fields they feed.
   */
  public static MembersInjector<InspirationFragment> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new InspirationFragmentMembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider, connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(InspirationFragment instance) {
    // The Providers are queried on every injection, so injecting two fragments calls each get
    // twice. An exception from any get leaves the earlier fields already set.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  public static void injectDeepLinkHandler(InspirationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(InspirationFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectConnectivityChecker(InspirationFragment instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
