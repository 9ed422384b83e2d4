/*
 * Formats amounts as a currency symbol followed by a number, taking the fraction digit count from
 * AppBridge's currency config. Any throwable during formatting yields an empty string.
 */
package com.briretia.paylater.utils

import com.briretia.core.bridge.AppBridge
import java.text.DecimalFormat
import java.text.NumberFormat

/**
 * The amount is truncated to Long before formatting, so the fraction digits are always zeros. For
 * example, 12.99 for SGD with 2 digits in an English locale gives "S$12.00".
 */
fun formatCurrency(currencyStr: String, amount: Number): String {
    try {
        val currencySymbol = getCurrencySymbol(currencyStr)
        val format = AppBridge
        val nf = NumberFormat.getInstance(format.instance.currencyConfig.getLocale())
        nf.maximumFractionDigits = format.instance.currencyConfig.getFractionDigits()
        nf.minimumFractionDigits = format.instance.currencyConfig.getFractionDigits()
        return currencySymbol + nf.format(amount.toLong())
    } catch (e: Throwable) {
        return ""
    }
}
/**
 * Keeps the fractional part and uses the default locale instead of the configured one. For
 * example, 1234.5 with 2 digits in an English locale gives "1,234.50".
 */
fun formatCurrencyDecimal(currencyStr: String, amount: Number): String {
    try {
        val nf = DecimalFormat()
        val format = AppBridge
        nf.maximumFractionDigits = format.instance.currencyConfig.getFractionDigits()
        nf.minimumFractionDigits = format.instance.currencyConfig.getFractionDigits()
        val currencySymbol = getCurrencySymbol(currencyStr)
        return currencySymbol + nf.format(amount)
    } catch (e: Throwable) {
        return ""
    }
}
/**
 * A null or unlisted code gives an empty symbol, so the amount is printed bare.
 */
fun getCurrencySymbol(currency: String?): String {
    return when (currency) {
        "SGD" -> "S$"
        "MYR" -> "RM"
        "IDR" -> "Rp"
        "TWD" -> "NT$"
        "VND" -> "₫"
        "PHP" -> "₱"
        "THB" -> "฿"
        "JPY" -> "¥"
        "HKD" -> "HK$"
        else -> ""
    }
}
