/*
 * Injects MerchantInspirationFragment's connectivityChecker and deepLinkHandler. Each
 * injectMembers call draws one value from each provider, checker first, and passes it to a static
 * setter that writes the fragment's field directly, so both fields must stay reachable from this
 * package. create() returns a new injector every time.
 */
package com.briretia.paylater.moudle.merchant.ui;

import javax.inject.Provider;

import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

public final class MerchantInspirationFragmentMembersInjector implements dagger.MembersInjector<MerchantInspirationFragment> {
  private final Provider<ConnectivityChecker> connectivityCheckerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  public MerchantInspirationFragmentMembersInjector(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    this.connectivityCheckerProvider = connectivityCheckerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
  }

  public static dagger.MembersInjector<MerchantInspirationFragment> create(Provider<ConnectivityChecker> connectivityCheckerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider) {
    return new MerchantInspirationFragmentMembersInjector(connectivityCheckerProvider, deepLinkHandlerProvider);
  }

  @Override
  public void injectMembers(MerchantInspirationFragment instance) {
    // If the checker provider or its setter throws, the deep link line is never reached, so that
    // field keeps its previous value.
    injectConnectivityChecker(instance, connectivityCheckerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
  }

    public static void injectConnectivityChecker(MerchantInspirationFragment instance,
            ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectDeepLinkHandler(MerchantInspirationFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
