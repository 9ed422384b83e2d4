package com.briretia.paylater.widget.webview.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

/**
 * hilt Injector
 */
public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
  /**
   * Each setter writes one field directly, so these fields must stay non-private and visible
   * within this package.
   */
  public static void injectUserRepo(WebViewActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectCommonService(WebViewActivity instance, AppsFlyerTracker commonService) {
    instance.commonService = commonService;
  }

  public static void injectDeepLinkHandler(WebViewActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(WebViewActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  /**
   * The view model is assigned like any other member, not obtained through a ViewModelProvider.
   */
  public static void injectWebOfflineViewModel(WebViewActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }
}
