package com.briretia.paylater.moudle.deals;

import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

public final class DealsFragmentMembersInjector implements MembersInjector<DealsFragment> {
  /**
   * This writes the field directly, so the field must stay non-private; a null value is stored
   * unchecked.
   */
  public static void injectDeepLinkHandler(DealsFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
