package com.briretia.paylater.moudle.payment.overdue.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

public final class OverduePaymentActivity_MembersInjector implements dagger.MembersInjector<OverduePaymentActivity> {
  /**
   * A direct field write, so the field must stay non-private within this package.
   */
  public static void injectDeepLinkHandler(OverduePaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  /**
   * Independent of injectDeepLinkHandler, so the order of the two calls does not matter.
   */
  public static void injectGlobalConfigUtil(OverduePaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
