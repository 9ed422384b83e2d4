package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle;

public final class PHCardPersonalInfoMembersInjector implements dagger.MembersInjector<PHCardPersonalInfoActivity> {

  /**
   * Writes the field directly, so resultHandle must stay visible to this package.
   */
  public static void injectResultHandle(PHCardPersonalInfoActivity instance,
      CardProcessKycResultHandle resultHandle) {
    instance.resultHandle = resultHandle;
  }
}
