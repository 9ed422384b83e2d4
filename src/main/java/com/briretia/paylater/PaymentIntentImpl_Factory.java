package com.briretia.paylater;

import com.briretia.commonbiz.user.UserRepo;

public final class PaymentIntentImpl_Factory implements dagger.internal.Factory<PaymentIntentImpl> {

  /**
   * Only UserRepo is passed to the constructor. httpClient and globalConfig are set afterwards
   * through PaymentIntentImpl_MembersInjector.
   */
  public static PaymentIntentImpl newInstance(UserRepo userRepo) {
    return new PaymentIntentImpl(userRepo);
  }
}
