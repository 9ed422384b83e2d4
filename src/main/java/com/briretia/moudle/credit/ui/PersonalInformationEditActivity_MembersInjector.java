/*
 * Sets the userRepo field of a PersonalInformationEditActivity. injectMembers takes one value from
 * the stored provider and hands it to the static injectUserRepo, which other code can also call
 * directly with a ready UserRepo.
 */
package com.briretia.moudle.credit.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;

public final class PersonalInformationEditActivity_MembersInjector implements dagger.MembersInjector<PersonalInformationEditActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public PersonalInformationEditActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static dagger.MembersInjector<PersonalInformationEditActivity> create(Provider<UserRepo> userRepoProvider) {
    return new PersonalInformationEditActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(PersonalInformationEditActivity instance) {
    // Each call asks the provider again, so whether activities share one UserRepo depends on that
    // provider.
    injectUserRepo(instance, userRepoProvider.get());
  }


  public static void injectUserRepo(PersonalInformationEditActivity personalInformationEditActivity,
      UserRepo userRepo) {
    personalInformationEditActivity.userRepo = userRepo;
  }
}
