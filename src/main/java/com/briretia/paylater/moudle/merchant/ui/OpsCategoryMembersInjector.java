package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * Both setters assign the fields directly, with no null check.
 */
public final class OpsCategoryMembersInjector implements dagger.MembersInjector<OpsCategoryActivity> {
    public static void injectDeepLinkHandler(OpsCategoryActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectGlobalConfigUtil(OpsCategoryActivity instance,
            GlobalConfigUtil globalConfigUtil) {
        instance.globalConfigUtil = globalConfigUtil;
    }
}
