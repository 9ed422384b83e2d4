/*
 * Supplies the ViewModel key string from VoucherHistoryKey.getClassName through a single shared
 * Factory instance. checkNotNullFromProvides throws a NullPointerException if that name is null.
 */
package com.briretia.paylater.moudle.promotion.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherHistoryKeyFactory implements Factory<String> {
  public static VoucherHistoryKeyFactory create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return provideViewModelKey();
    }

    public static String provideViewModelKey() {
        return Preconditions.checkNotNullFromProvides(VoucherHistoryKey.getClassName());
    }

  /**
   * The nested holder creates the instance on the first create call, and class initialization runs
   * only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final VoucherHistoryKeyFactory INSTANCE = new VoucherHistoryKeyFactory();
  }
}
