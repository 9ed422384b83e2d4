package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.commonbiz.service.AppsFlyerTracker;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * injectService writes the field appsFlyerService. All three setters assign directly, with no null
 * check, and overwrite earlier values.
 */
public final class MerchantHomePageV3MembersInjector implements dagger.MembersInjector<MerchantHomePageV3Activity> {
    public static void injectService(MerchantHomePageV3Activity instance,
            AppsFlyerTracker service) {
        instance.appsFlyerService = service;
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
