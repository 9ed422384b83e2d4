/*
 * Dagger members injector for OrderDetailsActivity, holding providers for a DeepLinkHandler and a
 * GlobalConfigUtil. injectMembers reads one value from each and writes them into the activity's
 * fields through the static helpers, which can also be called directly with ready-made values.
 */
package com.briretia.paylater.moudle.order.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public OrderDetailsActivityMembersInjector(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<OrderDetailsActivity> create(Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new OrderDetailsActivityMembersInjector(deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(OrderDetailsActivity instance) {
    // The deep-link handler is fetched and set first, then the config; if a provider throws, the
    // later field stays unset.
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

	public static void injectDeepLinkHandler(OrderDetailsActivity instance,
			DeepLinkHandler deepLinkHandler) {
		// Plain field write; it compiles only because the field is reachable from this package.
		instance.deepLinkHandler = deepLinkHandler;
	}

	public static void injectGlobalConfigUtil(OrderDetailsActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
