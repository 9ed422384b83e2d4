package com.briretia.payment.paymentMethod.ui;

import com.briretia.commonbiz.user.UserRepo;

import dagger.MembersInjector;

public final class BaseManagePaymentMethodActivity_MembersInjector implements MembersInjector<BaseManagePaymentMethodActivity> {
  /**
   * Writes userRepo straight onto the activity field with no null check.
   */
  public static void injectUserRepo(BaseManagePaymentMethodActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
