package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import dagger.internal.Preconditions;

/**
 * Provides the PHCardKycViewModel class name as a key.
 */
public final class PHCardKycViewModelKeyProvider implements dagger.internal.Factory<String> {

  public static String getViewModelKey() {
    // The key comes from getViewModelClassName rather than from its own literal.
    return Preconditions.checkNotNullFromProvides(PHCardKycViewModelClassName.getViewModelClassName());
  }
}
