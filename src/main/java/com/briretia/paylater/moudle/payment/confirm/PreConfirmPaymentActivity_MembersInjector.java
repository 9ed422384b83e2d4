package com.briretia.paylater.moudle.payment.confirm;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.paylater.deeplink.DeepLinkHandler;

import dagger.MembersInjector;

/**
 * Only these two fields are set here, and both must stay assignable from this package.
 */
public final class PreConfirmPaymentActivity_MembersInjector implements MembersInjector<PreConfirmPaymentActivity> {

  public static void injectDeepLinkHandler(PreConfirmPaymentActivity instance,
      DeepLinkHandler deepLinkHandler) {
    instance.deepLinkHandler = deepLinkHandler;
  }

  public static void injectGlobalConfigUtil(PreConfirmPaymentActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
