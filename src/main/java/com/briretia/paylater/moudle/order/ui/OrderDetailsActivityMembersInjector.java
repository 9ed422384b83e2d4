package com.briretia.paylater.moudle.order.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

/**
 * Each static method sets one field directly, so both fields must stay non-private in
 * OrderDetailsActivity.
 */
public final class OrderDetailsActivityMembersInjector implements MembersInjector<OrderDetailsActivity> {
	public static void injectDeepLinkHandler(OrderDetailsActivity instance,
			DeepLinkHandler deepLinkHandler) {
		instance.deepLinkHandler = deepLinkHandler;
	}

	public static void injectGlobalConfigUtil(OrderDetailsActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
