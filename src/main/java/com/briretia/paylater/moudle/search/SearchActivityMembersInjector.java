package com.briretia.paylater.moudle.search;

import com.briretia.commonbiz.flutter.AtomeMethodCallHandler;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class SearchActivityMembersInjector implements dagger.MembersInjector<SearchActivity> {
    /**
     * These setters assign the fields directly with no null check, so a null argument is stored as
     * it is.
     */
    public static void injectDeepLinkHandler(SearchActivity instance, DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    /**
     * This runs after injectDeepLinkHandler only if the caller orders it that way; neither setter
     * depends on the other.
     */
    public static void injectAtomeMethodCallHandler(SearchActivity instance,
                                             AtomeMethodCallHandler atomeMethodCallHandler) {
        instance.atomeMethodCallHandler = atomeMethodCallHandler;
    }
}
