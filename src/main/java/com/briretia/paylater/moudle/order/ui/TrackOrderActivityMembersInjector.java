package com.briretia.paylater.moudle.order.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import sg.a_2;

public final class TrackOrderActivityMembersInjector implements a_2<TrackOrderActivity> {
	/**
	 * Assigns the field directly, so globalConfigUtil must stay non-private in TrackOrderActivity.
	 */
	public static void injectGlobalConfigUtil(TrackOrderActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
