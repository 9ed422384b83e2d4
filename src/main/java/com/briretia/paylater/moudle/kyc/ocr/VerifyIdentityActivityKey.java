/*
 * Hands out one shared factory whose get() and static provide() return the name from
 * VerifyIdentityKeyName. Dagger's not-null check throws if that name is null.
 */
package com.briretia.paylater.moudle.kyc.ocr;

import dagger.internal.Preconditions;

/**
 * Supplies the name from {@link VerifyIdentityKeyName}, checked for null.
 */
public final class VerifyIdentityActivityKey implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VerifyIdentityActivityKey create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(VerifyIdentityKeyName.getName());
  }

  /**
   * The single instance is built only when create() first loads this holder class.
   */
  private static final class InstanceHolder {
    private static final VerifyIdentityActivityKey INSTANCE = new VerifyIdentityActivityKey();
  }
}
