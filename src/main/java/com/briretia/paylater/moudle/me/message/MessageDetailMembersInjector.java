package com.briretia.paylater.moudle.me.message;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * This is a static setter with no null check: a null argument leaves deepLinkHandler null.
 */
public final class MessageDetailMembersInjector implements dagger.MembersInjector<MessageDetailActivity> {
    public static void injectDeepLinkHandler(MessageDetailActivity instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }
}
