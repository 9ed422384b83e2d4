/*
 * Fills eight MainActivity fields from eight providers, which the constructor and create both take
 * in the same order. injectMembers reads each provider once, from the network service through to
 * the web offline view model, and passes each value to a public static setter. Field names do not
 * always match their types: an ApiFactory goes into networkService and an AppsFlyerTracker into
 * appsFlyerService.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.popup.HomePopupHelper;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

import dagger.MembersInjector;

/**
 * Each setter overwrites its field without checks.
 */
public final class MainActivityMembersInjector implements MembersInjector<MainActivity> {
  /**
   * Despite its name, this holds a provider of ApiFactory.
   */
  private final Provider<ApiFactory> networkServiceProvider;

  private final Provider<AppsFlyerTracker> appsFlyerServiceProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<HomePopupHelper> homePopupHelperProvider;

  private final Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<WebOfflineViewModel> webOfflineViewModelProvider;

  /**
   * The providers are stored as given; none is checked for null, so a null provider surfaces only
   * as a NullPointerException inside injectMembers.
   */
  public MainActivityMembersInjector(Provider<ApiFactory> networkServiceProvider, Provider<AppsFlyerTracker> appsFlyerServiceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<HomePopupHelper> homePopupHelperProvider, Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<UserRepo> userRepoProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.appsFlyerServiceProvider = appsFlyerServiceProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.homePopupHelperProvider = homePopupHelperProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.userRepoProvider = userRepoProvider;
    this.webOfflineViewModelProvider = webOfflineViewModelProvider;
  }

  /**
   * All eight parameter types differ, so passing two arguments in the wrong order fails to compile
   * instead of silently going into the wrong field.
   */
  public static MembersInjector<MainActivity> create(Provider<ApiFactory> networkServiceProvider, Provider<AppsFlyerTracker> appsFlyerServiceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<HomePopupHelper> homePopupHelperProvider, Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<UserRepo> userRepoProvider, Provider<WebOfflineViewModel> webOfflineViewModelProvider) {
    return new MainActivityMembersInjector(networkServiceProvider, appsFlyerServiceProvider, deepLinkHandlerProvider, globalConfigUtilProvider, homePopupHelperProvider, paymentIntentHelperProvider, userRepoProvider, webOfflineViewModelProvider);
  }

  /**
   * The providers are queried on every call, so calling again replaces every field. If one get
   * throws, for example the fourth (GlobalConfigUtil), the first three fields are already set and
   * the remaining five keep their old values.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    injectNetworkService(instance, networkServiceProvider.get());
    injectAppsFlyerService(instance, appsFlyerServiceProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectHomePopupHelper(instance, homePopupHelperProvider.get());
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
    injectWebOfflineViewModel(instance, webOfflineViewModelProvider.get());
  }

  /**
   * Stores the ApiFactory in the field named networkService; the field must be visible from this
   * package.
   */
  public static void injectNetworkService(MainActivity instance, ApiFactory networkService) {
    instance.networkService = networkService;
  }

  /**
   * Stores the AppsFlyerTracker in the field named appsFlyerService.
   */
  public static void injectAppsFlyerService(MainActivity instance, AppsFlyerTracker appsFlyerService) {
    instance.appsFlyerService = appsFlyerService;
  }

  /**
   * This and the setters below accept null and store it unchanged.
   */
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
  public static void injectPaymentIntentHelper(MainActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectUserRepo(MainActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * The view model is taken from the provider like every other value here; this setter only
   * assigns it.
   */
  public static void injectWebOfflineViewModel(MainActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }
}
