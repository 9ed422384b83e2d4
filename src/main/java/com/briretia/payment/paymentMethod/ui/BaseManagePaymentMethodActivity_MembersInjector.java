package com.briretia.payment.paymentMethod.ui;

import com.briretia.commonbiz.user.UserRepo;

import dagger.MembersInjector;

public final class BaseManagePaymentMethodActivity_MembersInjector implements MembersInjector<BaseManagePaymentMethodActivity> {
  private final javax.inject.Provider<UserRepo> userRepoProvider;

  public BaseManagePaymentMethodActivity_MembersInjector(javax.inject.Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public void injectMembers(BaseManagePaymentMethodActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes userRepo straight onto the activity field with no null check.
   */
  public static void injectUserRepo(BaseManagePaymentMethodActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
