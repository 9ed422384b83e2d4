package com.briretia.paylater.widget.webview.ui.sheet;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * hilt Injector
 */
public final class MerchantRewardsPagesBottomSheetMembersInjector implements dagger.MembersInjector<MerchantRewardsPagesBottomSheet> {
  /**
   * Direct field assignment, so deepLinkHandler must stay non-private and in this package.
   */
  public static void injectDeepLinkHandler(MerchantRewardsPagesBottomSheet instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
