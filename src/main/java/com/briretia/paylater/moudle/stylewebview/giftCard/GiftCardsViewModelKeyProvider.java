/*
 * Serves the GiftCardsViewModelClassName string through Dagger's Factory; get() and static
 * getKey() yield the same value, and create() always returns one shared instance.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GiftCardsViewModelKeyProvider implements Factory<String> {
  public static GiftCardsViewModelKeyProvider create() {
    return InstanceHolder.INSTANCE;
  }

    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        // The key is the GiftCardsViewModelClassName string passed through Preconditions.checkNotNullFromProvides.
        return Preconditions.checkNotNullFromProvides(GiftCardsViewModelClassName.getClassName());
    }

  /**
   * The JVM initializes this nested class on first use, creating the instance once.
   */
  private static final class InstanceHolder {
    private static final GiftCardsViewModelKeyProvider INSTANCE = new GiftCardsViewModelKeyProvider();
  }
}
