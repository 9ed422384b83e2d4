/*
 * Dagger members injector for TrackOrderActivity that takes a GlobalConfigUtil from its provider
 * on each injectMembers call and assigns it to the activity's globalConfigUtil field.
 */
package com.briretia.paylater.moudle.order.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class TrackOrderActivityMembersInjector implements MembersInjector<TrackOrderActivity> {
  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public TrackOrderActivityMembersInjector(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<TrackOrderActivity> create(Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new TrackOrderActivityMembersInjector(globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(TrackOrderActivity instance) {
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

	public static void injectGlobalConfigUtil(TrackOrderActivity instance,
			GlobalConfigUtil globalConfigUtil) {
		// Direct assignment with no null check, so a null argument clears the field; the field
		// must be visible from this package.
		instance.globalConfigUtil = globalConfigUtil;
	}
}
