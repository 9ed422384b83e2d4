package com.briretia.paylater.moudle.scan;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

public final class PaymentCodeMembersInjector implements dagger.MembersInjector<PaymentCodeActivity> {
  /**
   * Despite the method name, this sets paymentIntentHelper. Both fields are assigned directly, so
   * they must stay visible to this package.
   */
  public static void injectScanOptions(PaymentCodeActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectConfig(PaymentCodeActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
