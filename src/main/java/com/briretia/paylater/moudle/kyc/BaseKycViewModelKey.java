/*
 * Hands out one shared factory whose get() and static provide() return the name from
 * BaseKycViewModelName. Dagger's not-null check throws on a null name.
 */
package com.briretia.paylater.moudle.kyc;

import dagger.internal.Preconditions;

/**
 * Supplies the view model's qualified name, checked for null.
 */
public final class BaseKycViewModelKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BaseKycViewModelKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BaseKycViewModelName.getName());
  }

  /**
   * The class is lazily initialized on the first create() call, which yields a single instance
   * without explicit locking.
   */
  private static final class InstanceHolder {
    private static final BaseKycViewModelKey INSTANCE = new BaseKycViewModelKey();
  }
}
