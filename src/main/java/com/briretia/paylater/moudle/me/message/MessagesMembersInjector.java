package com.briretia.paylater.moudle.me.message;

import com.briretia.core.network.ChuckInterceptorSingleton;
import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * These static setters write the fields directly. Neither checks for null, and calling them again
 * overwrites the field.
 */
public final class MessagesMembersInjector implements dagger.MembersInjector<MessagesActivity> {
    public static void injectChuckInterceptor(MessagesActivity instance,
            ChuckInterceptorSingleton chuckInterceptor) {
        instance.chuckInterceptor = chuckInterceptor;
    }

    public static void injectDeepLinkHandler(MessagesActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
