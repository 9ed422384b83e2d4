/*
 * Returns GiftCardsViewModel's fully qualified class name as a constant string.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard;

public final class GiftCardsViewModelClassName {
    public static String getClassName() {
        return "com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardsViewModel";
    }
}
