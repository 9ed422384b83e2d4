package com.briretia.paylater.moudle.favorites;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class ProvideStringFactory implements b_2<String> {
  /**
   * Delegates to BasePaylaterFragment.provideString() and passes the result through d_2.e.
   */
  public static String provideString() {
    return d_2.e(BasePaylaterFragment.provideString());
  }
}
