/*
 * Fills in a UserProfileActivity's deep-link handler, global config helper and connectivity
 * checker from three providers.
 */
package com.briretia.paylater.moudle.inspiration;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

public final class UserProfileActivityMembersInjector implements dagger.MembersInjector<UserProfileActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  /**
   * Providers are only stored here; nothing is created until injectMembers runs.
   */
  public UserProfileActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.connectivityCheckerProvider = connectivityCheckerProvider;
  }

  public static dagger.MembersInjector<UserProfileActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<ConnectivityChecker> connectivityCheckerProvider) {
    return new UserProfileActivityMembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider, connectivityCheckerProvider);
  }

  @Override
  public void injectMembers(UserProfileActivity instance) {
    // Every injectMembers call asks each provider again, in this order: handler, config helper,
    // checker; whether instances are shared depends on each binding's scope.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
  }

  /**
   * Static setters like this one let callers set a single field without an injector instance; each
   * target field must be visible from this package.
   */
  public static void injectDeepLinkHandler(UserProfileActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(UserProfileActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectConnectivityChecker(UserProfileActivity instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
