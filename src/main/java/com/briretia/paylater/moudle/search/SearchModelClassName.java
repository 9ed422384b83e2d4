/*
 * Returns SearchModel's fully qualified class name as a fixed string.
 */
package com.briretia.paylater.moudle.search;

public final class SearchModelClassName {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.search.SearchModel";
    }
}
