/*
 * Injects two fields into an EnhancedKycActivity. injectMembers pulls a
 * payment.PaymentIntentHelper and a GlobalConfigUtil from the stored Providers and passes each to
 * a static setter. The setter assigns the field directly, so those fields must be reachable from
 * this package.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class EnhancedKycActivityMembersInjector implements MembersInjector<EnhancedKycActivity> {
  /**
   * Source of the value stored in the paymentIntentHelper field.
   */
  private final Provider<payment.PaymentIntentHelper> sharedDependencyProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public EnhancedKycActivityMembersInjector(Provider<payment.PaymentIntentHelper> sharedDependencyProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  public static MembersInjector<EnhancedKycActivity> create(Provider<payment.PaymentIntentHelper> sharedDependencyProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new EnhancedKycActivityMembersInjector(sharedDependencyProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(EnhancedKycActivity instance) {
    // The helper is set before the config object, so a failure in the second get leaves the first
    // field already assigned.
    injectPaymentIntentHelper(instance, sharedDependencyProvider.get());
    injectGlobalConfigUtils(instance, globalConfigUtilProvider.get());
  }

  public static void injectPaymentIntentHelper(EnhancedKycActivity instance,
      payment.PaymentIntentHelper sharedDependency) {
    instance.paymentIntentHelper = sharedDependency;
  }

  public static void injectGlobalConfigUtils(EnhancedKycActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtils = globalConfigUtil;
  }
}
