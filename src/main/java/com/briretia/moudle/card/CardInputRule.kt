/*
 * Fixed card input rules: numbers of 14 to 19 characters are valid and null is not, and every
 * number gets the same 4-4-4-4-3 digit mask. Expiry is entered as two digits, a slash and two
 * digits.
 */
package com.briretia.moudle.card

import com.briretia.core.bridge.CardFormatter
import com.blankj.utilcode.util.Utils
import tw.atome.paylater.R

class CardInputRule : CardFormatter {
    override fun isValidLength(cardNumber: String?): Boolean {
        return cardNumber?.length in 14..19
    }

    override fun getCardFormat(cardNumber: String?): String {
        return "[0000] [0000] [0000] [0000] [000]"
    }

    override fun getExpiryFormat(): String {
        return "[00]{/}[00]"
    }

    override fun getExpiryHint(): String {
        return  Utils.getApp().getString(R.string.mm_yy)
    }
}
