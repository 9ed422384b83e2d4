/*
 * Supplies a String binding by delegating to BasePaylaterFragment.provideString() and rejecting a
 * null result.
 */
package com.briretia.paylater.moudle.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {
  @Override
  public String get() {
    return provideString();
  }

  public static ProvideStringFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Delegates to BasePaylaterFragment.provideString() and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(BasePaylaterFragment.provideString());
  }

  /**
   * Holder idiom: INSTANCE is built lazily, the first time create() touches this class, and shared
   * afterwards.
   */
  private static final class InstanceHolder {
    private static final ProvideStringFactory INSTANCE = new ProvideStringFactory();
  }
}
