/*
 * Fills four fields of an already built DeepLinkHandler. injectMembers() reads each held provider
 * and passes the value to a static setter, and DeepLinkHandlerFactory calls the same setters
 * directly after construction. The setters assign the handler's fields directly, so those fields
 * cannot be private. They store whatever value they are given, null included, without checks.
 */
package com.briretia.paylater.deeplink;

import javax.inject.Provider;

import com.briretia.commonbiz.flutter.FlutterUrlRouter;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.moudle.card.CardStatusRequest;

import dagger.MembersInjector;

public final class DeepLinkHandlerMembersInjector implements MembersInjector<DeepLinkHandler> {
  private final Provider<UserRepo> userRepoProvider;

  private final Provider<AppsFlyerTracker> serviceProvider;

  private final Provider<FlutterUrlRouter> flutterHelperProvider;

  private final Provider<CardStatusRequest> cardStatusRequestProvider;

  public DeepLinkHandlerMembersInjector(Provider<UserRepo> userRepoProvider, Provider<AppsFlyerTracker> serviceProvider, Provider<FlutterUrlRouter> flutterHelperProvider, Provider<CardStatusRequest> cardStatusRequestProvider) {
    this.userRepoProvider = userRepoProvider;
    this.serviceProvider = serviceProvider;
    this.flutterHelperProvider = flutterHelperProvider;
    this.cardStatusRequestProvider = cardStatusRequestProvider;
  }

  /**
   * Returns a fresh injector on every call; nothing is cached.
   */
  public static MembersInjector<DeepLinkHandler> create(Provider<UserRepo> userRepoProvider, Provider<AppsFlyerTracker> serviceProvider, Provider<FlutterUrlRouter> flutterHelperProvider, Provider<CardStatusRequest> cardStatusRequestProvider) {
    return new DeepLinkHandlerMembersInjector(userRepoProvider, serviceProvider, flutterHelperProvider, cardStatusRequestProvider);
  }

  /**
   * Each call reads all four providers again and overwrites the fields, in the same order the
   * factory uses.
   */
  @Override
  public void injectMembers(DeepLinkHandler instance) {
    injectUserRepo(instance, userRepoProvider.get());
    injectAppService(instance, serviceProvider.get());
    injectFlutterPageRouter(instance, flutterHelperProvider.get());
    injectCardStatusRequest(instance, cardStatusRequestProvider.get());
  }

  public static void injectUserRepo(DeepLinkHandler instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  /**
   * The service argument is stored in the appService field.
   */
  public static void injectAppService(DeepLinkHandler instance, AppsFlyerTracker service) {
    instance.appService = service;
  }

  /**
   * The flutterHelper argument is stored in the flutterPageRouter field.
   */
  public static void injectFlutterPageRouter(DeepLinkHandler instance, FlutterUrlRouter flutterHelper) {
    instance.flutterPageRouter = flutterHelper;
  }

  public static void injectCardStatusRequest(DeepLinkHandler instance,
      CardStatusRequest cardStatusRequest) {
    instance.cardStatusRequest = cardStatusRequest;
  }
}
