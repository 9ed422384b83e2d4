/*
 * Sets the cardProcessKycResultHandle field on PHCardPersonalInfoActivity. injectMembers calls the
 * provider's get each time it runs and passes the result to the static setter, which callers can
 * also use directly to assign a handle they already have.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import javax.inject.Provider;

import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle;

public final class PHCardPersonalInfoMembersInjector implements dagger.MembersInjector<PHCardPersonalInfoActivity> {
  private final Provider<CardProcessKycResultHandle> resultHandleProvider;

  public PHCardPersonalInfoMembersInjector(Provider<CardProcessKycResultHandle> resultHandleProvider) {
    this.resultHandleProvider = resultHandleProvider;
  }

  public static dagger.MembersInjector<PHCardPersonalInfoActivity> create(Provider<CardProcessKycResultHandle> resultHandleProvider) {
    return new PHCardPersonalInfoMembersInjector(resultHandleProvider);
  }

  @Override
  public void injectMembers(PHCardPersonalInfoActivity instance) {
    injectCardProcessKycResultHandle(instance, resultHandleProvider.get());
  }


  public static void injectCardProcessKycResultHandle(PHCardPersonalInfoActivity instance,
      CardProcessKycResultHandle resultHandle) {
    // The field is assigned as given; a null handle is not rejected here.
    instance.cardProcessKycResultHandle = resultHandle;
  }
}
