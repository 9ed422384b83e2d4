package com.briretia.paylater.moudle.main.ui;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

/**
 * Static setters write the fields directly, so those fields must stay visible to this package.
 * They make no null check.
 */
public final class PersonalInfoEntryActivityMembersInjector implements MembersInjector<PersonalInfoEntryActivity> {
  public static void injectSharedDependency(
      PersonalInfoEntryActivity instance, payment.PaymentIntentHelper sharedDependency) {
    instance.O = sharedDependency;
  }

  public static void injectGlobalConfigUtil(
      PersonalInfoEntryActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.P = globalConfigUtil;
  }
}
