/*
 * Builds AtomeFlutterBoostDelegate objects for Dagger. get() calls the no-argument constructor,
 * then sets the deep-link handler and Flutter page router through
 * AtomeFlutterBoostDelegate_MembersInjector's static setters. Every get() returns a new delegate.
 */
package com.briretia.commonbiz.flutter;

import javax.inject.Provider;

public final class AtomeFlutterBoostDelegate_Factory implements dagger.internal.Factory<AtomeFlutterBoostDelegate> {

  private final Provider<com.briretia.paylater.deeplink.DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<FlutterUrlRouter> flutterPageRouterProvider;

  public AtomeFlutterBoostDelegate_Factory(Provider<com.briretia.paylater.deeplink.DeepLinkHandler> deepLinkHandlerProvider, Provider<FlutterUrlRouter> flutterPageRouterProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.flutterPageRouterProvider = flutterPageRouterProvider;
  }

  @Override
  public AtomeFlutterBoostDelegate get() {
    // The constructor takes no dependencies, so both fields stay null until the two setter calls
    // below run.
    AtomeFlutterBoostDelegate instance = newInstance();
    AtomeFlutterBoostDelegate_MembersInjector.injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    AtomeFlutterBoostDelegate_MembersInjector.injectFlutterPageRouter(instance, flutterPageRouterProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers; each call returns a new factory.
   */
  public static AtomeFlutterBoostDelegate_Factory create(Provider<com.briretia.paylater.deeplink.DeepLinkHandler> deepLinkHandlerProvider, Provider<FlutterUrlRouter> flutterPageRouterProvider) {
    return new AtomeFlutterBoostDelegate_Factory(deepLinkHandlerProvider, flutterPageRouterProvider);
  }

  public static AtomeFlutterBoostDelegate newInstance() {
    return new AtomeFlutterBoostDelegate();
  }
}
