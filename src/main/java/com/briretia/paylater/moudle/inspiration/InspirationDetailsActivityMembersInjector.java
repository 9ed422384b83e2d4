package com.briretia.paylater.moudle.inspiration;

import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

/**
 * Both setters assign fields directly, so deepLinkHandler and connectivityChecker must remain
 * visible within this package.
 */
public final class InspirationDetailsActivityMembersInjector implements dagger.MembersInjector<InspirationDetailsActivity> {
  public static void injectDeepLinkHandler(InspirationDetailsActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectConnectivityChecker(InspirationDetailsActivity instance,
      ConnectivityChecker connectivityChecker) {
    instance.connectivityChecker = connectivityChecker;
  }
}
