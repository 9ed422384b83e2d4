/*
 * Resolves a style name to a fragment by searching a fixed list of StyleFragmentType instances for
 * the first one whose name() matches.
 */
package com.briretia.paylater.moudle.stylewebview

import androidx.fragment.app.Fragment
import com.briretia.paylater.moudle.stylewebview.giftCard.GiftCardFragment
import com.briretia.paylater.moudle.stylewebview.vocher.VoucherPartyFragment

class StyleFragmentProvider {

    private val styleTypes = listOf<StyleFragmentType>(
        VoucherPartyFragment(),
        GiftCardFragment(),
    )

    /**
     * Yields null when nothing matches, or when the match is not a Fragment; since name() is
     * non-null, a null name never matches.
     */
    fun findFragment(name: String?): Fragment? {
        return styleTypes.firstOrNull {
            it.name() == name
        } as? Fragment
    }
}
