package com.briretia.core.bridge

/**
 * The bank card number and expiry rules of a market, as AppBridge.bankCardRules.
 */
interface CardFormatter {
    fun isValidLength(cardNumber: String?): Boolean
    fun getCardFormat(cardNumber: String?): String
    fun getExpiryFormat(): String
    fun getExpiryHint(): String
}
