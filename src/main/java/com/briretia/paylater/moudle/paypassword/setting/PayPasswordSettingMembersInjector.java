package com.briretia.paylater.moudle.paypassword.setting;

import com.briretia.commonbiz.user.UserRepo;

public final class PayPasswordSettingMembersInjector implements dagger.MembersInjector<PayPasswordSettingActivity> {
  /**
   * Assigns the field directly, so userRepo must stay visible to this package.
   */
  public static void injectUserRepo(PayPasswordSettingActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
