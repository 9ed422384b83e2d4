package com.briretia.paylater.moudle.promotion.ui.voucher;

import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class MyVoucherMembersInjector implements dagger.MembersInjector<MyVoucherActivity> {
  /**
   * Assigns the field directly, so deepLinkHandler must stay visible to this package.
   */
  public static void injectDeepLinkHandler(MyVoucherActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }
}
