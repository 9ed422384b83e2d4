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
    instance.service = appsFlyerTracker;
  }

  public static void injectDeepLinkHandler(ConfirmPaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(ConfirmPaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectPaymentHelper(ConfirmPaymentActivity instance,
      PaymentIntentHelper paymentHelper) {
    // Set independently of the other fields, so the setter order is irrelevant.
    instance.paymentHelper = paymentHelper;
  }

  public static void injectPaymentTracker(ConfirmPaymentActivity instance,
      FlutterChannel paymentTracker) {
    // The target field is paymentTracker even though the value's type is FlutterChannel.
    instance.paymentTracker = paymentTracker;
  }

  public static void injectUserRepo(ConfirmPaymentActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
