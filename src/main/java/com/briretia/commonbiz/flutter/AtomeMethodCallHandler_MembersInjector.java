package com.briretia.commonbiz.flutter;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.core.network.ApiFactory;
import com.briretia.core.service.IMobileService;
import com.briretia.paylater.PaymentIntentImpl;

/**
 * The setters write the handler's fields directly, so those fields must stay non-private within
 * this package.
 */
public final class AtomeMethodCallHandler_MembersInjector implements dagger.MembersInjector<AtomeMethodCallHandler> {
  /**
   * Setter names follow the injector, not the field. injectApiClient sets apiFactory and
   * injectAdsService sets appsFlyer.
   */
  public static void injectApiClient(AtomeMethodCallHandler instance, ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  public static void injectAdsService(AtomeMethodCallHandler instance, AppsFlyerTracker appsFlyer) {
    instance.appsFlyer = appsFlyer;
  }

  public static void injectGlobalConfigUtil(AtomeMethodCallHandler instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectMobileService(AtomeMethodCallHandler instance,
      IMobileService iMobileService) {
    instance.iMobileService = iMobileService;
  }

  public static void injectPaymentIntent(AtomeMethodCallHandler instance,
      PaymentIntentImpl paymentIntent) {
    instance.paymentIntent = paymentIntent;
  }

  public static void injectUserRepo(AtomeMethodCallHandler instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
