package com.briretia.paylater.moudle.splash.ui.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class SplashViewModelKeyProvider implements b_2<String> {
    /**
     * The key is the SplashViewModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.e(SplashViewModelClassName.getClassName());
    }
}
