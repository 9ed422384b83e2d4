/*
 * Dagger members injector for BillsActivity: it keeps a provider of GlobalConfigUtil and, on
 * injectMembers, pulls one value and writes it into the activity's globalConfigUtil field.
 */
package com.briretia.paylater.moudle.order.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class BillsActivityMembersInjector implements MembersInjector<BillsActivity> {
  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public BillsActivityMembersInjector(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<BillsActivity> create(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new BillsActivityMembersInjector(globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(BillsActivity instance) {
    // Asks the provider on each call, so whether activities share one GlobalConfigUtil depends on
    // how that binding is scoped.
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

	public static void injectGlobalConfigUtil(BillsActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		instance.globalConfigUtil = globalConfigUtil;
	}
}
