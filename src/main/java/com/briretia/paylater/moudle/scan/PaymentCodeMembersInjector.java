/*
 * Fills two fields of a PaymentCodeActivity, paymentIntentHelper and then globalConfigUtil, each
 * from its own Provider, calling get once per Provider on every injectMembers call. The static
 * methods each write one field from a supplied value, so a caller can set a single dependency
 * without any Provider. The constructor and create take the Providers in the same order the fields
 * are filled.
 */
package com.briretia.paylater.moudle.scan;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

public final class PaymentCodeMembersInjector implements dagger.MembersInjector<PaymentCodeActivity> {
  private final Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public PaymentCodeMembersInjector(Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.paymentIntentHelperProvider = paymentIntentHelperProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static dagger.MembersInjector<PaymentCodeActivity> create(Provider<payment.PaymentIntentHelper> paymentIntentHelperProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new PaymentCodeMembersInjector(paymentIntentHelperProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(PaymentCodeActivity instance) {
    injectPaymentIntentHelper(instance, paymentIntentHelperProvider.get());
    // Runs second, so if the first Provider throws, globalConfigUtil is left unset.
    injectGlobalConfigUtil(instance, globalConfigUtilProvider.get());
  }

  /**
   * Both fields are assigned directly, so they must stay visible to this package.
   */
  public static void injectPaymentIntentHelper(PaymentCodeActivity instance,
      payment.PaymentIntentHelper paymentIntentHelper) {
    instance.paymentIntentHelper = paymentIntentHelper;
  }

  public static void injectGlobalConfigUtil(PaymentCodeActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtil = globalConfigUtil;
  }
}
