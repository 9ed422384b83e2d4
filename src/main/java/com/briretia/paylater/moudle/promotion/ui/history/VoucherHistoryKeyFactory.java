package com.briretia.paylater.moudle.promotion.ui.history;

import dagger.internal.b_2;
import dagger.internal.d_2;

public final class VoucherHistoryKeyFactory implements b_2<String> {
    /**
     * Static, so the key string is available without an instance. It comes from
     * VoucherHistoryKey.getClassName().
     */
    public static String provideViewModelKey() {
        return d_2.e(VoucherHistoryKey.getClassName());
    }
}
