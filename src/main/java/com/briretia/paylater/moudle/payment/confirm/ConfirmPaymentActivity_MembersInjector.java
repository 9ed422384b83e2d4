/*
 * Sets the six injected fields of a ConfirmPaymentActivity. A component gets an injector through
 * create, passing one Provider per dependency, and later calls injectMembers with the activity.
 * That method calls get on each provider and passes the result to a static method that assigns
 * exactly one field. The static methods can also be called on their own to set a single field.
 */
package com.briretia.paylater.moudle.payment.confirm;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import paymentsdk.FlutterChannel;
import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/**
 * Keeps Providers rather than values, so every injectMembers call asks each provider again. How
 * the component scopes the binding decides whether that returns a new object or a shared one.
 */
public final class ConfirmPaymentActivity_MembersInjector implements MembersInjector<ConfirmPaymentActivity> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<PaymentIntentHelper> paymentHelperProvider;

  private final Provider<FlutterChannel> paymentTrackerProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Parameters come in the same order as in create. All six types differ, so swapping two
   * arguments is a compile error rather than a silent mix-up.
   */
  public ConfirmPaymentActivity_MembersInjector(Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentHelperProvider, Provider<FlutterChannel> paymentTrackerProvider, Provider<UserRepo> userRepoProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ConfirmPaymentActivity> create(Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentHelperProvider, Provider<FlutterChannel> paymentTrackerProvider, Provider<UserRepo> userRepoProvider) {
    return new ConfirmPaymentActivity_MembersInjector(appsFlyerTrackerProvider, deepLinkHandlerProvider, globalConfigUtilProvider, paymentHelperProvider, paymentTrackerProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentActivity instance) {
    // Each get runs just before its assignment. If a provider throws, the fields above keep their
    // new values and the rest keep their old ones.
    injectAppsFlyer(instance, appsFlyerTrackerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtils(instance, globalConfigUtilProvider.get());
    injectPaymentIntentHelper(instance, paymentHelperProvider.get());
    injectPaymentSDKHelper(instance, paymentTrackerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }


  /**
   * Assigns the field directly, so the field must not be private in ConfirmPaymentActivity. A null
   * argument is stored as it is.
   */
  public static void injectAppsFlyer(ConfirmPaymentActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyer = appsFlyerTracker;
  }

  public static void injectDeepLinkHandler(ConfirmPaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deeplinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtils(ConfirmPaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtils = globalConfigUtil;
  }

  public static void injectPaymentIntentHelper(ConfirmPaymentActivity instance,
      PaymentIntentHelper paymentHelper) {
    instance.paymentIntentHelper = paymentHelper;
  }

  public static void injectPaymentSDKHelper(ConfirmPaymentActivity instance,
      FlutterChannel paymentTracker) {
    // The target field is paymentSDKHelper, whose type is FlutterChannel.
    instance.paymentSDKHelper = paymentTracker;
  }

  public static void injectUserRepo(ConfirmPaymentActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
