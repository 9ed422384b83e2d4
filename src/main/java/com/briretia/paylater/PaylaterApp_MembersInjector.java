package com.briretia.paylater;

import com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate;
import com.briretia.commonbiz.flutter.AtomeMethodCallHandler;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class PaylaterApp_MembersInjector implements dagger.MembersInjector<PaylaterApp> {

  public static void injectService(PaylaterApp paylaterApp,
      AppsFlyerTracker service) {
    // The parameter is named service but is stored in appsFlyer. These writes go straight to the
    // fields, so renaming a field requires the same change here.
    paylaterApp.appsFlyer = service;
  }

  public static void injectFlutterBoostDelegate(PaylaterApp paylaterApp,
      AtomeFlutterBoostDelegate flutterBoostDelegate) {
    paylaterApp.atomeFlutterBoostDelegate = flutterBoostDelegate;
  }

  public static void injectMethodCallHandler(PaylaterApp paylaterApp,
      AtomeMethodCallHandler methodCallHandler) {
    paylaterApp.atomeMethodCallHandler = methodCallHandler;
  }

  public static void injectDeepLinkHandler(PaylaterApp paylaterApp,
      DeepLinkHandler deepLinkHandler) {
    paylaterApp.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDelegate(PaylaterApp paylaterApp, payment.PaymentIntentHelper delegate) {
    // The parameter delegate is stored in paymentIntentHelper.
    paylaterApp.paymentIntentHelper = delegate;
  }
}
