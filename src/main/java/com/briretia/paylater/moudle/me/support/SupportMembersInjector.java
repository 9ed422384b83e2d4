/*
 * Assigns SupportActivity's userRepo from a provider. injectMembers calls get() once per injection
 * and passes the value to the static injectUserRepo, which writes the field directly. create()
 * returns a fresh injector each time.
 */
package com.briretia.paylater.moudle.me.support;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;

public final class SupportMembersInjector implements dagger.MembersInjector<SupportActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public SupportMembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static dagger.MembersInjector<SupportActivity> create(Provider<UserRepo> userRepoProvider) {
    return new SupportMembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(SupportActivity instance) {
    injectUserRepo(instance, userRepoProvider.get());
  }

    public static void injectUserRepo(SupportActivity instance, UserRepo userRepo) {
        instance.userRepo = userRepo;
    }
}
