/*
 * Exposes the SearchModelClassName string through Dagger's Factory: get() delegates to static
 * getKey(), and create() returns a single instance held in a nested class.
 */
package com.briretia.paylater.moudle.search;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class SearchModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return getKey();
  }

  public static SearchModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    /**
     * The key is the SearchModelClassName string passed through Preconditions.checkNotNullFromProvides.
     */
    public static String getKey() {
        return Preconditions.checkNotNullFromProvides(SearchModelClassName.getClassName());
    }

  /**
   * The JVM initializes this class on first access, so the instance is built exactly once.
   */
  private static final class InstanceHolder {
    private static final SearchModelKeyProvider INSTANCE = new SearchModelKeyProvider();
  }
}
