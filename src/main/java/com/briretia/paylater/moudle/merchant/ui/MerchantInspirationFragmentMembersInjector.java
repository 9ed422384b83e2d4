package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.paylater.deeplink.DeepLinkHandler;
import com.briretia.paylater.helper.ConnectivityChecker;

/**
 * These setters write the fields directly with no null check; calling one again replaces the
 * earlier value.
 */
public final class MerchantInspirationFragmentMembersInjector implements dagger.MembersInjector<MerchantInspirationFragment> {
    public static void injectConnectivityChecker(MerchantInspirationFragment instance,
            ConnectivityChecker connectivityChecker) {
        instance.connectivityChecker = connectivityChecker;
    }

    public static void injectDeepLinkHandler(MerchantInspirationFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
