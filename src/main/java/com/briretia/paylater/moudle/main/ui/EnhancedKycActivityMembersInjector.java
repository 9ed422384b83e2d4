package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import sg.a_2;

/**
 * Static setters write the fields directly, so those fields must stay visible to this package.
 * They make no null check.
 */
public final class EnhancedKycActivityMembersInjector implements a_2<EnhancedKycActivity> {
  public static void injectSharedDependency(EnhancedKycActivity instance,
      q4.b_2 sharedDependency) {
    instance.O = sharedDependency;
  }

  public static void injectGlobalConfigUtil(EnhancedKycActivity instance,
      GlobalConfigUtil globalConfigUtil) {
    instance.P = globalConfigUtil;
  }
}
