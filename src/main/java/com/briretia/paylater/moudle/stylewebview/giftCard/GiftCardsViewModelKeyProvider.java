package com.briretia.paylater.moudle.stylewebview.giftCard;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class GiftCardsViewModelKeyProvider implements Factory<String> {
    @Override
    public String get() {
        return getKey();
    }

    public static String getKey() {
        // The key is the GiftCardsViewModelClassName string passed through Preconditions.e.
        return Preconditions.checkNotNullFromProvides(GiftCardsViewModelClassName.getClassName());
    }
}
