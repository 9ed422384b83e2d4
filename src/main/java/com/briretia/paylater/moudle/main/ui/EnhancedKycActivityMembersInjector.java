package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

/**
 * Static setters write the fields directly, so those fields must stay visible to this package.
 * They make no null check.
 */
public final class EnhancedKycActivityMembersInjector implements MembersInjector<EnhancedKycActivity> {
  public static void injectSharedDependency(EnhancedKycActivity instance,
      payment.PaymentIntentHelper sharedDependency) {
    instance.O = sharedDependency;
  }

  public static void injectGlobalConfigUtil(EnhancedKycActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.P = globalConfigUtil;
  }
}
