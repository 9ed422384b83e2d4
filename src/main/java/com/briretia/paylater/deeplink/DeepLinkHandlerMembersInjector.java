package com.briretia.paylater.deeplink;

import com.briretia.commonbiz.flutter.FlutterUrlRouter;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.commonbiz.user.UserRepo;
import com.briretia.paylater.moudle.card.CardStatusRequest;

import dagger.MembersInjector;

/**
 * Each method writes one field with no checks, so a null argument is stored as given and call
 * order does not matter.
 */
public final class DeepLinkHandlerMembersInjector implements MembersInjector<DeepLinkHandler> {
  public static void injectUserRepo(DeepLinkHandler instance, UserRepo userRepo) {
    // Direct assignment requires userRepo to be non-private in DeepLinkHandler.
    instance.userRepo = userRepo;
  }

  public static void injectService(DeepLinkHandler instance, AppsFlyerTracker service) {
    instance.appService = service;
  }

  public static void injectFlutterHelper(DeepLinkHandler instance, FlutterUrlRouter flutterHelper) {
    instance.flutterPageRouter = flutterHelper;
  }

  public static void injectCardStatusRequest(DeepLinkHandler instance,
      CardStatusRequest cardStatusRequest) {
    instance.cardStatusRequest = cardStatusRequest;
  }
}
