/*
 * Sets three MerchantHomePageV3Activity fields from providers: the AppsFlyerTracker goes into
 * appsFlyer, then deepLinkHandler, then globalConfigUtil. Each injectMembers call takes one value
 * from every provider in that order and writes it through a static setter, so the fields must stay
 * package-visible. create() builds a new injector per call.
 */
package com.briretia.paylater.moudle.merchant.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MerchantHomePageV3MembersInjector implements dagger.MembersInjector<MerchantHomePageV3Activity> {
  private final Provider<AppsFlyerTracker> serviceProvider;

  private final Provider<DeepLinkHandler> deepLinkHandlerProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public MerchantHomePageV3MembersInjector(Provider<AppsFlyerTracker> serviceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.serviceProvider = serviceProvider;
    this.deepLinkHandlerProvider = deepLinkHandlerProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static dagger.MembersInjector<MerchantHomePageV3Activity> create(Provider<AppsFlyerTracker> serviceProvider, Provider<DeepLinkHandler> deepLinkHandlerProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new MerchantHomePageV3MembersInjector(serviceProvider, deepLinkHandlerProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(MerchantHomePageV3Activity instance) {
    // A failing get() stops the sequence: fields set by earlier lines keep their new values, and
    // later ones keep their old.
    injectService(instance, serviceProvider.get());
    injectDeepLinkHandler(instance, deepLinkHandlerProvider.get());
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

    /**
     * The setter is named after the service parameter but assigns the appsFlyer field; renaming
     * either side must keep them paired.
     */
    public static void injectService(MerchantHomePageV3Activity instance,
            AppsFlyerTracker service) {
        instance.appsFlyer = service;
    }

    public static void injectDeepLinkHandler(MerchantHomePageV3Activity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectGlobalConfigUtil(MerchantHomePageV3Activity instance,
            GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
