package com.briretia.paylater.moudle.scan.vm;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class ScanSecondViewModelKeyProvider implements b_2<String> {
    /**
     * The key is the ScanSecondViewModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.e(ScanSecondViewModelClassName.getClassName());
    }
}
