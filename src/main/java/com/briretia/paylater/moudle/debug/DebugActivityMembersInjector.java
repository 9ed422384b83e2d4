package com.briretia.paylater.moudle.debug;

import com.briretia.commonbiz.user.UserRepo;
import com.briretia.commonbiz.utils.DeviceInfoService;
import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.weboffline.WebOfflineViewModel;

import paymentsdk.FlutterChannel;

import dagger.MembersInjector;

/**
 * Each setter writes one field directly, so those fields must stay non-private.
 */
public final class DebugActivityMembersInjector implements MembersInjector<DebugActivity> {
  /**
   * The setters are independent of each other; their order does not matter, and null values are
   * stored as given.
   */
  public static void injectDeepLinkHandler(DebugActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectDeviceInfoService(DebugActivity instance,
      DeviceInfoService deviceInfoService) {
    instance.deviceInfoService = deviceInfoService;
  }

  public static void injectUserRepo(DebugActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectWebOfflineViewModel(DebugActivity instance,
      WebOfflineViewModel webOfflineViewModel) {
    instance.webOfflineViewModel = webOfflineViewModel;
  }

  public static void injectFactory(DebugActivity instance, FlutterChannel factory) {
    instance.debugHelper = factory;
  }
}
