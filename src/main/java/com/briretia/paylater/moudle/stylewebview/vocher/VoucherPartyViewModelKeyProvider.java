/*
 * Publishes the VoucherPartyViewModelClassName string as a Dagger Factory; get() just calls static
 * getKey(), and create() always returns the same provider instance.
 */
package com.briretia.paylater.moudle.stylewebview.vocher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoucherPartyViewModelKeyProvider implements Factory<String> {
  public static VoucherPartyViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        // The key is the VoucherPartyViewModelClassName string passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(VoucherPartyViewModelClassName.getClassName());
    }

  /**
   * The JVM initializes this holder the first time create() reads it, so the instance is built
   * once, lazily.
   */
  private static final class InstanceHolder {
    private static final VoucherPartyViewModelKeyProvider INSTANCE = new VoucherPartyViewModelKeyProvider();
  }
}
