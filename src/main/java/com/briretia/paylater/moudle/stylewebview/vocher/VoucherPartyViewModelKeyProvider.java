package com.briretia.paylater.moudle.stylewebview.vocher;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class VoucherPartyViewModelKeyProvider implements b_2<String> {
    public static String getKey() {
        // The key is the VoucherPartyViewModelClassName string passed through Preconditions.e.
        return Preconditions.e(VoucherPartyViewModelClassName.getClassName());
    }
}
