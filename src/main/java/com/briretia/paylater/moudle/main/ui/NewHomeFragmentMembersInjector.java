package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;

import dagger.MembersInjector;

/**
 * Each static setter assigns one field directly, so the target fields must remain package-visible.
 * Values are stored as given. No null check is made, and each setter touches only its own field.
 */
public final class NewHomeFragmentMembersInjector implements MembersInjector<NewHomeFragment> {
  public static void injectDeepLinkHandler(NewHomeFragment instance, DeepLinkHandler deepLinkHandler
      ) {
    instance.B = deepLinkHandler;
  }

  public static void injectCommonService(NewHomeFragment instance, AppsFlyerTracker commonService) {
    instance.C = commonService;
  }

  public static void injectHomePopupHelper(NewHomeFragment instance,
      HomePopupHelper homePopupHelper) {
    instance.D = homePopupHelper;
  }

  public static void injectGlobalConfigUtil(NewHomeFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.E = globalConfigUtil;
  }
}
