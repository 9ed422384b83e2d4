/*
 * Setters for BaseApplication's injected fields, one static method per field. Each is a plain
 * assignment with no null check, and none reads another field, so they can be called in any order.
 * The private constructor stops the class from being instantiated.
 */
package com.briretia.commonbiz.application;

/**
 * Sets BaseApplication's fields; the component calls these for the application it injects, as it
 * does for the fields PaylaterApp declares itself.
 */
public final class BaseApplication_MembersInjector {
  private BaseApplication_MembersInjector() {
  }

  /**
   * Writes the field directly, so BaseApplication must not declare it private.
   */
  public static void injectApiFactory(BaseApplication instance,
      com.briretia.core.network.ApiFactory apiFactory) {
    instance.apiFactory = apiFactory;
  }

  public static void injectUserRepo(BaseApplication instance,
      com.briretia.commonbiz.user.UserRepo userRepo) {
    instance.userRepo = userRepo;
  }

  public static void injectGlobalConfigUtil(BaseApplication instance,
      com.briretia.commonbiz.cache.GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }

  public static void injectHomePopupHelper(BaseApplication instance,
      com.briretia.paylater.helper.popup.HomePopupHelper homePopupHelper) {
    instance.homePopupHelper = homePopupHelper;
  }

  public static void injectGoogleAds(BaseApplication instance,
      com.briretia.commonbiz.service.GoogleAds googleAds) {
    instance.googleAds = googleAds;
  }

  public static void injectIRemoteConfigService(BaseApplication instance,
      com.briretia.core.service.AppConfig iRemoteConfigService) {
    instance.iRemoteConfigService = iRemoteConfigService;
  }

  public static void injectIMobileService(BaseApplication instance,
      com.briretia.core.service.IMobileService iMobileService) {
    instance.iMobileService = iMobileService;
  }
}
