package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import dagger.internal.d_2;

/**
 * Provides the PHCardKycViewModel class name as a key.
 */
public final class PHCardKycViewModelKeyProvider implements dagger.internal.b_2<String> {

  public static String getViewModelKey() {
    // The key comes from getViewModelClassName rather than from its own literal.
    return d_2.e(PHCardKycViewModelClassName.getViewModelClassName());
  }
}
