package com.briretia.paylater.widget.webview.ui.sheet;

import com.briretia.paylater.deeplink.DeepLinkHandler;

/**
 * hilt Injector
 */
public final class MerchantSavePagesBottomSheetMembersInjector implements dagger.MembersInjector<MerchantSavePagesBottomSheet> {
  /**
   * Assigns the field directly, so deepLinkHandler must not become private.
   */
  public static void injectDeepLinkHandler(MerchantSavePagesBottomSheet instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
