/*
 * Fills five fields of PaylaterApp, each from its own provider: the tracker, the Flutter boost
 * delegate, the method call handler, the deep link handler and the payment intent helper. The
 * constructor and create only store the providers, so nothing is built until injectMembers runs.
 * injectMembers then takes one value from each provider and passes it to the matching static
 * setter. Each setter can also be called on its own with a ready value.
 */
package com.briretia.paylater;

import javax.inject.Provider;

import com.briretia.commonbiz.flutter.AtomeFlutterBoostDelegate;
import com.briretia.commonbiz.flutter.AtomeMethodCallHandler;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class PaylaterApp_MembersInjector implements dagger.MembersInjector<PaylaterApp> {
  /**
   * Despite its general name, this provider feeds the appsFlyer field.
   */
  private final Provider<AppsFlyerTracker> serviceProvider;

  private final Provider<AtomeFlutterBoostDelegate> flutterBoostDelegateProvider;

  private final Provider<AtomeMethodCallHandler> methodCallHandlerProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<payment.PaymentIntentHelper> delegateProvider;

  public PaylaterApp_MembersInjector(Provider<AppsFlyerTracker> serviceProvider, Provider<AtomeFlutterBoostDelegate> flutterBoostDelegateProvider, Provider<AtomeMethodCallHandler> methodCallHandlerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<payment.PaymentIntentHelper> delegateProvider) {
    this.serviceProvider = serviceProvider;
    this.flutterBoostDelegateProvider = flutterBoostDelegateProvider;
    this.methodCallHandlerProvider = methodCallHandlerProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.delegateProvider = delegateProvider;
  }

  public static dagger.MembersInjector<PaylaterApp> create(Provider<AppsFlyerTracker> serviceProvider, Provider<AtomeFlutterBoostDelegate> flutterBoostDelegateProvider, Provider<AtomeMethodCallHandler> methodCallHandlerProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<payment.PaymentIntentHelper> delegateProvider) {
    return new PaylaterApp_MembersInjector(serviceProvider, flutterBoostDelegateProvider, methodCallHandlerProvider, deepLinkHandlerProvider, delegateProvider);
  }

  @Override
  public void injectMembers(PaylaterApp instance) {
    // Values are fetched and assigned in this order. If a provider throws partway, the earlier
    // fields are already set and the later ones are not.
    injectAppsFlyer(instance, serviceProvider.get());
    injectAtomeFlutterBoostDelegate(instance, flutterBoostDelegateProvider.get());
    injectAtomeMethodCallHandler(instance, methodCallHandlerProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectPaymentIntentHelper(instance, delegateProvider.get());
  }


  /**
   * None of the setters checks its argument, so whatever is passed, null included, is written to
   * the field.
   */
  public static void injectAppsFlyer(PaylaterApp paylaterApp,
      AppsFlyerTracker service) {
    paylaterApp.appsFlyer = service;
  }

  public static void injectAtomeFlutterBoostDelegate(PaylaterApp paylaterApp,
      AtomeFlutterBoostDelegate flutterBoostDelegate) {
    paylaterApp.atomeFlutterBoostDelegate = flutterBoostDelegate;
  }

  public static void injectAtomeMethodCallHandler(PaylaterApp paylaterApp,
      AtomeMethodCallHandler methodCallHandler) {
    paylaterApp.atomeMethodCallHandler = methodCallHandler;
  }

  public static void injectDeepLinkHandler(PaylaterApp paylaterApp,
      DeepLinkHandler deepLinkHandler) {
    paylaterApp.deepLinkHandler = deepLinkHandler;
  }

  public static void injectPaymentIntentHelper(PaylaterApp paylaterApp, payment.PaymentIntentHelper delegate) {
    paylaterApp.paymentIntentHelper = delegate;
  }
}
