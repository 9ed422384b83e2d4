package com.briretia.paylater.moudle.search;

import dagger.internal.Preconditions;
import dagger.internal.b_2;

public final class SearchModelKeyProvider implements b_2<String> {
    /**
     * The key is the SearchModelClassName string passed through Preconditions.e.
     */
    public static String getKey() {
        return Preconditions.e(SearchModelClassName.getClassName());
    }
}
