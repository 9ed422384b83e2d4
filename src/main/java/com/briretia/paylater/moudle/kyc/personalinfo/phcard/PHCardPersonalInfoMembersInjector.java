package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import com.briretia.paylater.moudle.kyc.CardProcessKycResultHandle;

public final class PHCardPersonalInfoMembersInjector implements sg.a_2<PHCardPersonalInfoActivity> {

  /**
   * Writes the field directly, so resultHandle must stay visible to this package.
   */
  public static void injectResultHandle(PHCardPersonalInfoActivity instance,
      CardProcessKycResultHandle resultHandle) {
    instance.resultHandle = resultHandle;
  }
}
