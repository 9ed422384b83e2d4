/*
 * Sets the six injected fields of a ConfirmPaymentNewActivity. It takes the same six dependency
 * types as the ConfirmPaymentActivity injector but writes them to differently named fields. create
 * builds the injector from one Provider per dependency. injectMembers then calls get on each
 * provider and hands the value to a static method that assigns a single field; for example, the
 * AppsFlyerTracker goes into the field named service.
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
 * Holds Providers, so each injectMembers call requests the values again. Scoping in the component
 * decides whether those values are new or shared objects.
 */
public final class ConfirmPaymentNewActivity_MembersInjector implements MembersInjector<ConfirmPaymentNewActivity> {
  private final Provider<AppsFlyerTracker> appsFlyerTrackerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  private final Provider<PaymentIntentHelper> paymentHelperProvider;

  private final Provider<FlutterChannel> paymentTrackerProvider;

  private final Provider<UserRepo> userRepoProvider;

  /**
   * Argument order matches create. All six types differ, so a swapped pair fails to compile.
   */
  public ConfirmPaymentNewActivity_MembersInjector(Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentHelperProvider, Provider<FlutterChannel> paymentTrackerProvider, Provider<UserRepo> userRepoProvider) {
    this.appsFlyerTrackerProvider = appsFlyerTrackerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
    this.paymentHelperProvider = paymentHelperProvider;
    this.paymentTrackerProvider = paymentTrackerProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<ConfirmPaymentNewActivity> create(Provider<AppsFlyerTracker> appsFlyerTrackerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider, Provider<PaymentIntentHelper> paymentHelperProvider, Provider<FlutterChannel> paymentTrackerProvider, Provider<UserRepo> userRepoProvider) {
    return new ConfirmPaymentNewActivity_MembersInjector(appsFlyerTrackerProvider, deepLinkHandlerProvider, globalConfigUtilProvider, paymentHelperProvider, paymentTrackerProvider, userRepoProvider);
  }

  @Override
  public void injectMembers(ConfirmPaymentNewActivity instance) {
    // The six calls run top to bottom. If one provider's get throws, the fields assigned earlier
    // in this method stay set and the later ones are untouched.
    injectService(instance, appsFlyerTrackerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
    injectPaymentHelper(instance, paymentHelperProvider.get());
    injectPaymentTracker(instance, paymentTrackerProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }


  public static void injectService(ConfirmPaymentNewActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.service = appsFlyerTracker;
  }

  public static void injectDeepLinkHandler(ConfirmPaymentNewActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(ConfirmPaymentNewActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectPaymentHelper(ConfirmPaymentNewActivity instance,
      PaymentIntentHelper paymentHelper) {
    instance.paymentHelper = paymentHelper;
  }

  /**
   * The FlutterChannel from paymentTrackerProvider lands in paymentTracker here, whereas the
   * ConfirmPaymentActivity injector stores the same type in paymentSDKHelper.
   */
  public static void injectPaymentTracker(ConfirmPaymentNewActivity instance,
      FlutterChannel paymentTracker) {
    instance.paymentTracker = paymentTracker;
  }

  /**
   * Like the other static methods, this assigns without checks. A null userRepo is stored as
   * given, and the field must not be private.
   */
  public static void injectUserRepo(ConfirmPaymentNewActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
