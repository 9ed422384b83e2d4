package com.briretia.paylater.moudle.inspiration;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * The static setter writes the field directly, so deepLinkHandler must stay non-private within
 * this package.
 */
public final class InspirationRelatedDialogFragmentMembersInjector implements dagger.MembersInjector<InspirationRelatedDialogFragment> {
  public static void injectDeepLinkHandler(InspirationRelatedDialogFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
