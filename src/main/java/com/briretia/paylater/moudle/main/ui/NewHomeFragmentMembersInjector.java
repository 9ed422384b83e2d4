/*
 * Populates a NewHomeFragment. injectMembers pulls an AppsFlyerTracker, a HomePopupHelper and a
 * GlobalConfigUtil from the three stored Providers and writes them through static setters that
 * assign the fragment's fields directly. The deepLinkHandler setter has no provider here, so that
 * field is set only when a caller passes a value to it.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;

import dagger.MembersInjector;

public final class NewHomeFragmentMembersInjector implements MembersInjector<NewHomeFragment> {
  /**
   * Supplies the value for the appsFlyerTracker field.
   */
  private final Provider<AppsFlyerTracker> commonServiceProvider;

  private final Provider<HomePopupHelper> homePopupHelperProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  /**
   * Provider arguments follow the same order as the fields and as create.
   */
  public NewHomeFragmentMembersInjector(Provider<AppsFlyerTracker> commonServiceProvider, Provider<HomePopupHelper> homePopupHelperProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.commonServiceProvider = commonServiceProvider;
    this.homePopupHelperProvider = homePopupHelperProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<NewHomeFragment> create(Provider<AppsFlyerTracker> commonServiceProvider, Provider<HomePopupHelper> homePopupHelperProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new NewHomeFragmentMembersInjector(commonServiceProvider, homePopupHelperProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(NewHomeFragment instance) {
    // The order is tracker, popup helper, then config, so an exception from a later get leaves the
    // earlier fields assigned.
    injectAppsFlyerTracker(instance, commonServiceProvider.get());
    injectHomePopupHelper(instance, homePopupHelperProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

  public static void injectDeepLinkHandler(NewHomeFragment instance, DeepLinkHandler deepLinkHandler
      ) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectAppsFlyerTracker(NewHomeFragment instance, AppsFlyerTracker commonService) {
    instance.appsFlyerTracker = commonService;
  }

  public static void injectHomePopupHelper(NewHomeFragment instance,
      HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }

  public static void injectGlobalConfigUtil(NewHomeFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
