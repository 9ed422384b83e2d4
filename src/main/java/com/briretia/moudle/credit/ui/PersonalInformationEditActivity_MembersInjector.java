package com.briretia.moudle.credit.ui;

import com.briretia.commonbiz.user.UserRepo;

public final class PersonalInformationEditActivity_MembersInjector implements sg.a_2<PersonalInformationEditActivity> {

  public static void injectUserRepo(PersonalInformationEditActivity personalInformationEditActivity,
      UserRepo userRepo) {
    // This is a direct field write, so userRepo must stay visible within this package.
    personalInformationEditActivity.userRepo = userRepo;
  }
}
