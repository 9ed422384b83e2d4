package com.briretia.paylater.moudle.stylewebview.vocher;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class VoucherPartyViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        // The key is the VoucherPartyViewModelClassName string passed through Preconditions.e.
        return Preconditions.checkNotNullFromProvides(VoucherPartyViewModelClassName.getClassName());
    }
}
