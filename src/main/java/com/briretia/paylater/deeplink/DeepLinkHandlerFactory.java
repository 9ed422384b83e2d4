/*
 * Builds a new DeepLinkHandler on each get() in two stages. First the constructor receives an
 * ApiFactory and a PaymentIntentHelper. Then four more dependencies are written into its fields
 * through DeepLinkHandlerMembersInjector's static setters. Every provider is queried anew on each
 * get(), so whether those dependencies are shared between handlers depends on the providers.
 */
package com.briretia.paylater.deeplink;

import javax.inject.Provider;

import com.briretia.core.network.ApiFactory;

import dagger.internal.Factory;

public final class DeepLinkHandlerFactory implements Factory<DeepLinkHandler> {

  private final Provider<ApiFactory> apiFactoryProvider;

  private final Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider;

  /**
   * Named for a service, but its value goes to the handler's appService field.
   */
  private final Provider<com.briretia.commonbiz.service.AppsFlyerTracker> serviceProvider;

  /**
   * Its value goes to the handler's flutterPageRouter field.
   */
  private final Provider<com.briretia.commonbiz.flutter.FlutterUrlRouter> flutterHelperProvider;

  private final Provider<com.briretia.paylater.moudle.card.CardStatusRequest> cardStatusRequestProvider;

  /**
   * Only stores the six providers. None of them is called until get().
   */
  public DeepLinkHandlerFactory(Provider<ApiFactory> apiFactoryProvider, Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider, Provider<com.briretia.commonbiz.service.AppsFlyerTracker> serviceProvider, Provider<com.briretia.commonbiz.flutter.FlutterUrlRouter> flutterHelperProvider, Provider<com.briretia.paylater.moudle.card.CardStatusRequest> cardStatusRequestProvider) {
    this.apiFactoryProvider = apiFactoryProvider;
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.userRepoProvider = userRepoProvider;
    this.serviceProvider = serviceProvider;
    this.flutterHelperProvider = flutterHelperProvider;
    this.cardStatusRequestProvider = cardStatusRequestProvider;
  }

  @Override
  public DeepLinkHandler get() {
    // Construction comes first, so this factory has not yet set the four injected fields while
    // DeepLinkHandler's constructor runs.
    DeepLinkHandler instance = newInstance(apiFactoryProvider.get(), paymentIntentHelperProvider.get());
    DeepLinkHandlerMembersInjector.injectUserRepo(instance, userRepoProvider.get());
    DeepLinkHandlerMembersInjector.injectAppService(instance, serviceProvider.get());
    DeepLinkHandlerMembersInjector.injectFlutterPageRouter(instance, flutterHelperProvider.get());
    DeepLinkHandlerMembersInjector.injectCardStatusRequest(instance, cardStatusRequestProvider.get());
    return instance;
  }

  /**
   * Identical to the public constructor, with the arguments passed in the same order.
   */
  public static DeepLinkHandlerFactory create(Provider<ApiFactory> apiFactoryProvider, Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<com.briretia.commonbiz.user.UserRepo> userRepoProvider, Provider<com.briretia.commonbiz.service.AppsFlyerTracker> serviceProvider, Provider<com.briretia.commonbiz.flutter.FlutterUrlRouter> flutterHelperProvider, Provider<com.briretia.paylater.moudle.card.CardStatusRequest> cardStatusRequestProvider) {
    return new DeepLinkHandlerFactory(apiFactoryProvider, paymentIntentHelperProvider, userRepoProvider, serviceProvider, flutterHelperProvider, cardStatusRequestProvider);
  }

  /**
   * Only constructs. A handler made this way alone lacks the four members that get() adds
   * afterwards.
   */
  public static DeepLinkHandler newInstance(ApiFactory apiFactory,
      payment.PaymentIntentHelper paymentIntentHelper) {
    return new DeepLinkHandler(apiFactory, paymentIntentHelper);
  }
}
