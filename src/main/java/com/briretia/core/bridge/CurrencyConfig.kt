package com.briretia.core.bridge

import java.util.Currency
import java.util.Locale

/**
 * How amounts are written: grouped by the app's configured locale, with the standard number of
 * fraction digits of that locale's currency.
 */
class CurrencyConfig(private val commonConfig: CommonConfig) {
    fun getLocale(): Locale = commonConfig.getLocale()

    fun getFractionDigits(): Int = Currency.getInstance(getLocale()).defaultFractionDigits
}
