/*
 * Sets the five injected fields of a WebViewActivity. The constructor, or create(), stores one
 * provider per dependency. injectMembers() then asks each provider for a value and hands it to the
 * matching static inject method, which assigns the field directly. The static methods also let a
 * caller set a single field without going through the providers.
 */
package com.briretia.paylater.widget.webview.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

/**
 * hilt Injector
 */
public final class WebViewActivityMembersInjector implements dagger.MembersInjector<WebViewActivity> {
  private final Provider<UserRepo> userRepoProvider;

  /**
   * Despite its name, this supplies the activity's appsFlyer field; the constructor argument of
   * the same name feeds it.
   */
  private final Provider<AppsFlyerTracker> commonServiceProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<WebOfflineViewModel> webOfflineViewModelProvider;

  public WebViewActivityMembersInjector(Provider<UserRepo> userRepoProvider, Provider<AppsFlyerTracker> commonServiceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider) {
    this.userRepoProvider = userRepoProvider;
    this.commonServiceProvider = commonServiceProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.webOfflineViewModelProvider = webOfflineViewModelProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor and returns the instance typed
   * as the MembersInjector interface.
   */
  public static dagger.MembersInjector<WebViewActivity> create(Provider<UserRepo> userRepoProvider, Provider<AppsFlyerTracker> commonServiceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider) {
    return new WebViewActivityMembersInjector(userRepoProvider, commonServiceProvider, deepLinkHandlerProvider, globalConfigUtilProvider, webOfflineViewModelProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    // Each get() runs at injection time, so the activity receives whatever the provider yields at
    // that moment. Fields are filled in this fixed order, from the user repo first to the offline
    // view model last.
    injectUserRepo(instance, userRepoProvider.get());
    injectAppsFlyer(instance, commonServiceProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectWebOfflineViewModel(instance, webOfflineViewModelProvider.get());
  }

  public static void injectUserRepo(WebViewActivity instance, UserRepo userRepo) {
    // Because these are direct field writes, the fields on WebViewActivity cannot be private and
    // must be reachable from this package.
    instance.userRepo = userRepo;
  }

  public static void injectAppsFlyer(WebViewActivity instance, AppsFlyerTracker commonService) {
    instance.appsFlyer = commonService;
  }

  public static void injectDeepLinkHandler(WebViewActivity instance, DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(WebViewActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectWebOfflineViewModel(WebViewActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }
}
