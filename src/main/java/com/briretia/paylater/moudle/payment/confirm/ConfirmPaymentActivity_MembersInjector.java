package com.briretia.paylater.moudle.payment.confirm;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import paymentsdk.FlutterChannel;
import payment.PaymentIntentHelper;

import dagger.MembersInjector;

/**
 * Fields are assigned directly by name. Renaming or privatising any of them breaks the matching
 * setter.
 */
public final class ConfirmPaymentActivity_MembersInjector implements MembersInjector<ConfirmPaymentActivity> {

  public static void injectService(ConfirmPaymentActivity instance,
      AppsFlyerTracker appsFlyerTracker) {
    instance.appsFlyer = appsFlyerTracker;
  }

  public static void injectDeepLinkHandler(ConfirmPaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deeplinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(ConfirmPaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtils = globalConfigUtil;
  }

  public static void injectPaymentHelper(ConfirmPaymentActivity instance,
      PaymentIntentHelper paymentHelper) {
    // Set independently of the other fields, so the setter order is irrelevant.
    instance.paymentIntentHelper = paymentHelper;
  }

  public static void injectPaymentTracker(ConfirmPaymentActivity instance,
      FlutterChannel paymentTracker) {
    // The target field is paymentSDKHelper, whose type is FlutterChannel.
    instance.paymentSDKHelper = paymentTracker;
  }

  public static void injectUserRepo(ConfirmPaymentActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
