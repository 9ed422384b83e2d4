package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

/**
 * Static setters write the fields directly, so those fields must stay visible to this package.
 * Values are stored without any null check.
 */
public final class SubInspirationFragmentMembersInjector implements MembersInjector<SubInspirationFragment> {
  public static void injectDeepLinkHandler(SubInspirationFragment instance,
      DeepLinkHandler deepLinkHandler) {
    instance.C = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(SubInspirationFragment instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.D = globalConfigUtil;
  }
}
