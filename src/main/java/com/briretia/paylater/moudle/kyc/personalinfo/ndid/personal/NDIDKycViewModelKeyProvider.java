package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal;

/**
 * Provides the NDIDKycViewModel class name as a key.
 */
public final class NDIDKycViewModelKeyProvider implements dagger.internal.Factory<String> {

  public static String getViewModelKey() {
    // The key comes from getViewModelClassName rather than from its own literal.
    return dagger.internal.Preconditions.checkNotNullFromProvides(NDIDKycViewModelClassName.getViewModelClassName());
  }
}
