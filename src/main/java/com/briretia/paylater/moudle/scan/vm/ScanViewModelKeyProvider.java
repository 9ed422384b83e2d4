package com.briretia.paylater.moudle.scan.vm;

import dagger.internal.Preconditions;

public final class ScanViewModelKeyProvider implements dagger.internal.Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    /**
     * The key is the ScanViewModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(ScanViewModelClassName.getClassName());
    }
}
