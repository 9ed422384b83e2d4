package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

import dagger.MembersInjector;

/**
 * Each static setter assigns one field directly, so the target fields must remain package-visible.
 * Values are stored without any null check.
 */
public final class InspirationFragmentMembersInjector implements MembersInjector<InspirationFragment> {
  public static void injectDeepLinkHandler(InspirationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.C = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(InspirationFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.B = globalConfigUtil;
  }

  public static void injectConnectivityChecker(InspirationFragment instance,
      ConnectivityChecker connectivityChecker) {
    instance.D = connectivityChecker;
  }
}
