package com.briretia.paylater.moudle.promotion.ui.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VoucherHistoryKeyFactory implements Factory<String> {
    @Override
    public String get() {
        return provideViewModelKey();
    }

    /**
     * Static, so the key string is available without an instance. It comes from
     * VoucherHistoryKey.getClassName().
     */
    public static String provideViewModelKey() {
        return Preconditions.checkNotNullFromProvides(VoucherHistoryKey.getClassName());
    }
}
