package com.briretia.paylater.moudle.favorites;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideStringFactory implements Factory<String> {
  /**
   * Delegates to BasePaylaterFragment.provideString() and passes the result through Preconditions.checkNotNullFromProvides.
   */
  public static String provideString() {
    return Preconditions.checkNotNullFromProvides(BasePaylaterFragment.provideString());
  }
}
