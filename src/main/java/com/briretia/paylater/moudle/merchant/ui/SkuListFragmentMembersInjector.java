package com.briretia.paylater.moudle.merchant.ui;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * deepLinkHandler is assigned as given; a null argument leaves it null.
 */
public final class SkuListFragmentMembersInjector implements dagger.MembersInjector<SkuListFragment> {
    public static void injectDeepLinkHandler(SkuListFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
