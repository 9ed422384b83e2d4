package com.briretia.paylater;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.core.network.ApiFactory;

public final class PaymentIntentImpl_MembersInjector implements dagger.MembersInjector<PaymentIntentImpl> {

  /**
   * The parameter network is stored in httpClient. This field is null until this injector runs
   * after construction.
   */
  public static void injectNetwork(PaymentIntentImpl paymentIntentImpl, ApiFactory network) {
    paymentIntentImpl.httpClient = network;
  }

  public static void injectGlobalConfig(PaymentIntentImpl paymentIntentImpl,
      GlobalConfigUtil globalConfig) {
    paymentIntentImpl.globalConfig = globalConfig;
  }
}
