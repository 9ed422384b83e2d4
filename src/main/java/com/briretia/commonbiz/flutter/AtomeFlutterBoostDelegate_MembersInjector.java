/*
 * Sets the two dependency fields of an AtomeFlutterBoostDelegate that already exists, pulling each
 * value from its provider when injectMembers runs. AtomeFlutterBoostDelegate_Factory calls the
 * same static setters after constructing a delegate, so both paths write the fields the same way.
 */
package com.briretia.commonbiz.flutter;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * Each setter writes a field directly. injectFlutterPageRouter fills flutterPageRouter with a
 * FlutterUrlRouter.
 */
public final class AtomeFlutterBoostDelegate_MembersInjector implements dagger.MembersInjector<AtomeFlutterBoostDelegate> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<FlutterUrlRouter> flutterPageRouterProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public AtomeFlutterBoostDelegate_MembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<FlutterUrlRouter> flutterPageRouterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.flutterPageRouterProvider = flutterPageRouterProvider;
  }

  public static dagger.MembersInjector<AtomeFlutterBoostDelegate> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<FlutterUrlRouter> flutterPageRouterProvider) {
    return new AtomeFlutterBoostDelegate_MembersInjector(deepLinkHandlerProvider, flutterPageRouterProvider);
  }

  @Override
  public void injectMembers(AtomeFlutterBoostDelegate instance) {
    // The handler is written before the router; a provider that throws leaves the later field
    // unset while the earlier one is already written.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectFlutterPageRouter(instance, flutterPageRouterProvider.get());
  }

  /**
   * Public and static so code holding a handler can set it without a provider.
   */
  public static void injectDeepLinkHandler(AtomeFlutterBoostDelegate instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectFlutterPageRouter(AtomeFlutterBoostDelegate instance,
                                  FlutterUrlRouter flutterPageRouter) {
    instance.flutterPageRouter = flutterPageRouter;
  }
}
