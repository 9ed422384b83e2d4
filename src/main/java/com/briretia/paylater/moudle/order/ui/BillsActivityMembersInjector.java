package com.briretia.paylater.moudle.order.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class BillsActivityMembersInjector implements MembersInjector<BillsActivity> {
	/**
	 * Assigns the field directly, so globalConfigUtil must stay non-private in BillsActivity.
	 */
	public static void injectGlobalConfigUtil(BillsActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
