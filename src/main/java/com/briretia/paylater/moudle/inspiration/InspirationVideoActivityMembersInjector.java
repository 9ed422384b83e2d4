package com.briretia.paylater.moudle.inspiration;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * Writes deepLinkHandler directly, so that field must not become private.
 */
public final class InspirationVideoActivityMembersInjector implements dagger.MembersInjector<InspirationVideoActivity> {
  public static void injectDeepLinkHandler(InspirationVideoActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
