/*
 * Maps a card brand string to a drawable and a text colour. Matching is exact and case-sensitive
 * over the listed spellings, so a variant such as "Amex", or null, falls to the default.
 */
package com.briretia.paylater.utils

import com.briretia.commonbiz.R

fun getCardBankIcon(brand: String?, defaultIcon: Int = R.drawable.ic_bank_default): Int {
    return when (brand) {
        "VISA", "Visa", "visa" -> R.drawable.ic_bank_visa
        "MASTERCARD", "MasterCard", "mastercard", "MC", "mc" -> R.drawable.ic_bank_master
        "JCB", "jcb" -> R.drawable.ic_bank_jcb
        "American Express", "AMEX", "amex", "AmericanExpress" -> R.drawable.ic_bank_american_express
        "Discover", "DISCOVER", "discover" -> R.drawable.ic_bank_discover
        "Diners Club", "DINERS", "diners", "DinersClub", "DINERSCLUB" -> R.drawable.ic_bank_diners
        "UnionPay", "UNIONPAY", "unionpay" -> R.drawable.ic_bank_unionpay
        "Unknown", "UNKNOWN" -> defaultIcon
        "ic_bank_01" -> R.drawable.ic_bank_01
        "ic_bank_02" -> R.drawable.ic_bank_02
        "ic_bank_03" -> R.drawable.ic_bank_03
        else -> defaultIcon
    }
}

/**
 * Listed brands get white and everything else gets gray. Lower-case forms such as "visa" get gray
 * here even though getCardBankIcon matches them.
 */
fun getCardBrandColor(brand: String?): String {
    return when (brand) {
        "VISA", "Visa", "MASTERCARD", "MasterCard", "JCB", "AMEX", "American Express", "DISCOVER", "Discover",
        "DINERS", "Diners Club", "UNIONPAY", "UnionPay" -> {
            "#ffffff"
        }
        else -> "#c1c5d1"
    }
}
