/*
 * Builds PaymentIntentImpl in two stages. newInstance passes UserRepo to the constructor. get()
 * then sets the network client and global config through PaymentIntentImpl_MembersInjector's
 * static setters. Every get() call makes a new instance and asks all three providers again.
 */
package com.briretia.paylater;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;

public final class PaymentIntentImpl_Factory implements dagger.internal.Factory<PaymentIntentImpl> {

  private final Provider<UserRepo> userRepoProvider;

  private final Provider<com.briretia.core.network.ApiFactory> networkProvider;

  private final Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigProvider;

  public PaymentIntentImpl_Factory(Provider<UserRepo> userRepoProvider, Provider<com.briretia.core.network.ApiFactory> networkProvider, Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigProvider) {
    this.userRepoProvider = userRepoProvider;
    this.networkProvider = networkProvider;
    this.globalConfigProvider = globalConfigProvider;
  }

  @Override
  public PaymentIntentImpl get() {
    PaymentIntentImpl instance = newInstance(userRepoProvider.get());
    // Field injection has to follow construction because the setters need an instance. Calling
    // newInstance alone skips both setters.
    PaymentIntentImpl_MembersInjector.injectHttpClient(instance, networkProvider.get());
    PaymentIntentImpl_MembersInjector.injectGlobalConfig(instance, globalConfigProvider.get());
    return instance;
  }

  public static PaymentIntentImpl_Factory create(Provider<UserRepo> userRepoProvider, Provider<com.briretia.core.network.ApiFactory> networkProvider, Provider<com.briretia.commonbiz.cache.GlobalConfigUtil> globalConfigProvider) {
    return new PaymentIntentImpl_Factory(userRepoProvider, networkProvider, globalConfigProvider);
  }


  public static PaymentIntentImpl newInstance(UserRepo userRepo) {
    return new PaymentIntentImpl(userRepo);
  }
}
