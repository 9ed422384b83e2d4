/*
 * Fills the userRepo field of a BaseManagePaymentMethodActivity with a UserRepo from the stored
 * provider. injectMembers fetches the value and passes it to the static setter, which assigns the
 * field directly.
 */
package com.briretia.payment.v1.paymentMethod.ui;

import javax.inject.Provider;

import com.briretia.commonbiz.user.UserRepo;

import dagger.MembersInjector;

/** Assigns the injected members of {@link BaseManagePaymentMethodActivity}. */
public final class BaseManagePaymentMethodActivity_MembersInjector implements MembersInjector<BaseManagePaymentMethodActivity> {
  private final Provider<UserRepo> userRepoProvider;

  public BaseManagePaymentMethodActivity_MembersInjector(Provider<UserRepo> userRepoProvider) {
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<BaseManagePaymentMethodActivity> create(Provider<UserRepo> userRepoProvider) {
    return new BaseManagePaymentMethodActivity_MembersInjector(userRepoProvider);
  }

  @Override
  public void injectMembers(BaseManagePaymentMethodActivity instance) {
    // The provider is asked again on every call, so a second injection writes whatever it returns
    // then.
    injectUserRepo(instance, userRepoProvider.get());
  }

  public static void injectUserRepo(BaseManagePaymentMethodActivity instance,
      UserRepo userRepo) {
    instance.userRepo = userRepo;
  }
}
