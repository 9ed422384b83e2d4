/*
 * Supplies the view model's fully qualified class name as a factory value: get and getViewModelKey
 * both return it after a non-null check, and create always returns the one instance built when the
 * holder class is first used.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal;

/**
 * Provides the NDIDKycViewModel class name as a key.
 */
public final class NDIDKycViewModelKeyProvider implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return getViewModelKey();
  }

  public static NDIDKycViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }


  public static String getViewModelKey() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NDIDKycViewModelClassName.getViewModelClassName());
  }

  private static final class InstanceHolder {
    private static final NDIDKycViewModelKeyProvider INSTANCE = new NDIDKycViewModelKeyProvider();
  }
}
