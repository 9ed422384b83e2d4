package com.briretia.paylater.moudle.splash.ui.viewmodel;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SplashViewModelKeyProvider implements Factory<String> {
    /**
     * The key is the SplashViewModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SplashViewModelClassName.getClassName());
    }
}
