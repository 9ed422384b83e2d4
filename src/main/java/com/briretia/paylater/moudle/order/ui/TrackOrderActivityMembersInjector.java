package com.briretia.paylater.moudle.order.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class TrackOrderActivityMembersInjector implements MembersInjector<TrackOrderActivity> {
	/**
	 * Assigns the field directly, so globalConfigUtil must stay non-private in TrackOrderActivity.
	 */
	public static void injectGlobalConfigUtil(TrackOrderActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
