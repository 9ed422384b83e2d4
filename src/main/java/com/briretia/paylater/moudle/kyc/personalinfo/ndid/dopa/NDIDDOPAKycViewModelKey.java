/*
 * Hands out one shared factory whose get() and static provide() return the name from
 * NDIDDOPAKycViewModelName. Dagger's not-null check throws on a null name.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class NDIDDOPAKycViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NDIDDOPAKycViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NDIDDOPAKycViewModelName.getName());
  }

  /**
   * The instance is created lazily, the first time create() loads this holder class.
   */
  private static final class InstanceHolder {
    private static final NDIDDOPAKycViewModelKey INSTANCE = new NDIDDOPAKycViewModelKey();
  }
}
