package com.briretia.commonbiz.flutter;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * Each setter writes a field directly. injectHelper fills flutterPageRouter with a
 * FlutterUrlRouter.
 */
public final class AtomeFlutterBoostDelegate_MembersInjector implements dagger.MembersInjector<AtomeFlutterBoostDelegate> {
  private final javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider;
  private final javax.inject.Provider<FlutterUrlRouter> flutterPageRouterProvider;

  public AtomeFlutterBoostDelegate_MembersInjector(javax.inject.Provider<DeepLinkHandler> deepLinkHandlerProvider, javax.inject.Provider<FlutterUrlRouter> flutterPageRouterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.flutterPageRouterProvider = flutterPageRouterProvider;
  }

  @Override
  public void injectMembers(AtomeFlutterBoostDelegate instance) {
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectHelper(instance, flutterPageRouterProvider.get());
  }

  public static void injectDeepLinkHandler(AtomeFlutterBoostDelegate instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectHelper(AtomeFlutterBoostDelegate instance,
                                  FlutterUrlRouter flutterPageRouter) {
    instance.flutterPageRouter = flutterPageRouter;
  }
}
