package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

import dagger.MembersInjector;

/**
 * Each setter overwrites its field without checks. Some method names differ from the field they
 * write, e.g. injectCommonService sets appsFlyerService.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  public static void injectNetworkApi(MainActivity instance, ApiFactory networkService) {
    // The ApiFactory lands in networkService, whatever the method name suggests.
    instance.networkService = networkService;
  }

  public static void injectCommonService(MainActivity instance, AppsFlyerTracker appsFlyerService) {
    instance.appsFlyerService = appsFlyerService;
  }

  public static void injectDeepLinkHandler(MainActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(MainActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectHomePopupHelper(MainActivity instance, HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }

  /**
   * The payment.PaymentIntentHelper argument goes into paymentIntentHelper. The method name does not determine the
   * field.
   */
  public static void injectAnalyticsTracker(MainActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectUserRepo(MainActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectWebOfflineViewModel(MainActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }
}
