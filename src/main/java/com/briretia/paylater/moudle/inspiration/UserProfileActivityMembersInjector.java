package com.briretia.paylater.moudle.inspiration;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

/**
 * Each static method assigns one field of the instance directly. Those fields must stay
 * non-private, since this class writes them from the same package.
 */
public final class UserProfileActivityMembersInjector implements dagger.MembersInjector<UserProfileActivity> {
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
