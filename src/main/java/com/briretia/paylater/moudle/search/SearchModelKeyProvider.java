package com.briretia.paylater.moudle.search;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchModelKeyProvider implements Factory<String> {
    /**
     * The key is the SearchModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SearchModelClassName.getClassName());
    }
}
