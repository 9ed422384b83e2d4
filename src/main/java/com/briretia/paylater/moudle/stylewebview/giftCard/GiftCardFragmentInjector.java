/*
 * GiftCardBaseFragment.inject() casts its generated component to this to inject the fragment.
 */
package com.briretia.paylater.moudle.stylewebview.giftCard;

public interface GiftCardFragmentInjector {
    void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
