package com.briretia.paylater.moudle.paypassword.setting;

import com.briretia.commonbiz.user.UserRepo;

public final class PayPasswordSettingMembersInjector implements sg.a_2<PayPasswordSettingActivity> {
  /**
   * Assigns the field directly, so userRepo must stay visible to this package.
   */
  public static void injectUserRepo(PayPasswordSettingActivity instance, UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
