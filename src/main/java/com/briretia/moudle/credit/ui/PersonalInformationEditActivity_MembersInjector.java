package com.briretia.moudle.credit.ui;

import com.briretia.commonbiz.user.UserRepo;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class PersonalInformationEditActivity_MembersInjector implements MembersInjector<PersonalInformationEditActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public PersonalInformationEditActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public void injectMembers(PersonalInformationEditActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(PersonalInformationEditActivity personalInformationEditActivity,
      UserRepo userRepo) {
    // This is a direct field write, so userRepo must stay visible within this package.
    personalInformationEditActivity.userRepo = userRepo;
  }
}
