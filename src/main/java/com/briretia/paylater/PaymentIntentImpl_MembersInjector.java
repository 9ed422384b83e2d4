/*
 * Sets PaymentIntentImpl's httpClient and globalConfig fields from two providers. injectMembers
 * fetches both values and writes them through the static setters. PaymentIntentImpl_Factory also
 * calls those setters right after construction, so both paths assign the fields the same way.
 */
package com.briretia.paylater;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;
import com.briretia.core.network.ApiFactory;

public final class PaymentIntentImpl_MembersInjector implements dagger.MembersInjector<PaymentIntentImpl> {
  private final Provider<ApiFactory> networkProvider;

  private final Provider<GlobalConfigUtil> globalConfigProvider;

  public PaymentIntentImpl_MembersInjector(Provider<ApiFactory> networkProvider, Provider<GlobalConfigUtil> globalConfigProvider) {
    this.networkProvider = networkProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  public static dagger.MembersInjector<PaymentIntentImpl> create(Provider<ApiFactory> networkProvider, Provider<GlobalConfigUtil> globalConfigProvider) {
    return new PaymentIntentImpl_MembersInjector(networkProvider, globalConfigProvider);
  }

  @Override
  public void injectMembers(PaymentIntentImpl instance) {
    // httpClient is assigned before globalConfig. If the second provider throws, the first field
    // is already set.
    injectHttpClient(instance, networkProvider.get());
    injectGlobalConfig(instance, globalConfigProvider.get());
  }


  /**
   * Writes the value as given, with no check, so a null argument ends up in the field.
   */
  public static void injectHttpClient(PaymentIntentImpl paymentIntentImpl, ApiFactory network) {
    paymentIntentImpl.httpClient = network;
  }

  public static void injectGlobalConfig(PaymentIntentImpl paymentIntentImpl,
      GlobalConfigUtil globalConfig) {
    paymentIntentImpl.globalConfig = globalConfig;
  }
}
