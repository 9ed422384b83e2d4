/*
 * Returns the view model's class name as a factory value. get delegates to getViewModelKey, which
 * rejects null, and create returns the single instance held by a nested holder class.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard;

import dagger.internal.Preconditions;

/**
 * Provides the PHCardKycViewModel class name as a key.
 */
public final class PHCardKycViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static PHCardKycViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }


  public static String getViewModelKey() {
    return Preconditions.checkNotNullFromProvides(PHCardKycViewModelClassName.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final PHCardKycViewModelKeyProvider INSTANCE = new PHCardKycViewModelKeyProvider();
  }
}
