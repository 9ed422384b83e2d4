/*
 * Fills a SearchActivity's two handler fields from Dagger providers. create() and the constructor
 * only store the providers; injectMembers asks each for a value at that moment and writes it
 * through the static setters, deep-link handler first. The static setters can also be called with
 * ready objects, bypassing the providers.
 */
package com.briretia.paylater.moudle.search;

import javax.inject.Provider;

import com.briretia.commonbiz.flutter.AtomeMethodCallHandler;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<AtomeMethodCallHandler> atomeMethodCallHandlerProvider;

  public SearchActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<AtomeMethodCallHandler> atomeMethodCallHandlerProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.atomeMethodCallHandlerProvider = atomeMethodCallHandlerProvider;
  }

  public static dagger.MembersInjector<SearchActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<AtomeMethodCallHandler> atomeMethodCallHandlerProvider) {
    return new SearchActivityMembersInjector(deepLinkHandlerProvider, atomeMethodCallHandlerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A fresh get() runs on every injectMembers call, so what each field receives depends on the
    // provider's scoping.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectAtomeMethodCallHandler(instance, atomeMethodCallHandlerProvider.get());
  }

    public static void injectDeepLinkHandler(SearchActivity instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectAtomeMethodCallHandler(SearchActivity instance,
                                             AtomeMethodCallHandler atomeMethodCallHandler) {
        // The value goes into the field flutterMethodCallHandler, whose name differs from the
        // setter's.
        instance.flutterMethodCallHandler = atomeMethodCallHandler;
    }
}
