/*
 * Sets the userRepo field of a PayPasswordSettingActivity from a Provider, calling get once for
 * each injectMembers call. The static injectUserRepo lets a caller assign a UserRepo directly,
 * without a Provider.
 */
package com.briretia.paylater.moudle.paypassword.setting;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;

public final class PayPasswordSettingMembersInjector implements dagger.MembersInjector<PayPasswordSettingActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public PayPasswordSettingMembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static dagger.MembersInjector<PayPasswordSettingActivity> create(Provider<UserRepo> userRepoProvider) {
    return new PayPasswordSettingMembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(PayPasswordSettingActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(PayPasswordSettingActivity instance, UserRepo userRepo) {
    // A plain field write, so userRepo must not be private in the activity.
    instance.userRepo = userRepo;
  }
}
