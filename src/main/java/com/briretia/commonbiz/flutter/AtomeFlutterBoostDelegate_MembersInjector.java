package com.briretia.commonbiz.flutter;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * Each setter writes a field directly. injectHelper fills flutterPageRouter with a
 * FlutterUrlRouter.
 */
public final class AtomeFlutterBoostDelegate_MembersInjector implements dagger.MembersInjector<AtomeFlutterBoostDelegate> {
  public static void injectDeepLinkHandler(AtomeFlutterBoostDelegate instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectHelper(AtomeFlutterBoostDelegate instance,
                                  FlutterUrlRouter flutterPageRouter) {
    instance.flutterPageRouter = flutterPageRouter;
  }
}
