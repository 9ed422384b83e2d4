/*
 * Injects a PersonalInfoEntryActivity with a payment.PaymentIntentHelper and a GlobalConfigUtil.
 * injectMembers reads each from its Provider at injection time and passes it to a static setter.
 * The setter writes the activity's field directly, so those fields need to stay accessible from
 * this package.
 */
package com.briretia.paylater.moudle.main.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.cache.GlobalConfigUtil;

import dagger.MembersInjector;

public final class PersonalInfoEntryActivityMembersInjector implements MembersInjector<PersonalInfoEntryActivity> {
  /**
   * Its value lands in the paymentIntentHelper field.
   */
  private final Provider<payment.PaymentIntentHelper> sharedDependencyProvider;

  private final Provider<GlobalConfigUtil> globalConfigUtilProvider;

  public PersonalInfoEntryActivityMembersInjector(Provider<payment.PaymentIntentHelper> sharedDependencyProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.globalConfigUtilProvider = globalConfigUtilProvider;
  }

  /**
   * Same as calling the constructor.
   */
  public static MembersInjector<PersonalInfoEntryActivity> create(Provider<payment.PaymentIntentHelper> sharedDependencyProvider, Provider<GlobalConfigUtil> globalConfigUtilProvider) {
    return new PersonalInfoEntryActivityMembersInjector(sharedDependencyProvider, globalConfigUtilProvider);
  }

  @Override
  public void injectMembers(PersonalInfoEntryActivity instance) {
    // The helper is written before the config, so if the second get throws, the helper is already
    // set.
    injectPaymentIntentHelper(instance, sharedDependencyProvider.get());
    injectGlobalConfigUtils(instance, globalConfigUtilProvider.get());
  }

  public static void injectPaymentIntentHelper(
      PersonalInfoEntryActivity instance, payment.PaymentIntentHelper sharedDependency) {
    instance.paymentIntentHelper = sharedDependency;
  }

  public static void injectGlobalConfigUtils(
      PersonalInfoEntryActivity instance, GlobalConfigUtil globalConfigUtil) {
    instance.globalConfigUtils = globalConfigUtil;
  }
}
