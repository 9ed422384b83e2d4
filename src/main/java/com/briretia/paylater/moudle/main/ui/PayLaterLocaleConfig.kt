/*
 * Offers Locale.ENGLISH and LocaleEnum.ZH_TW as supported locales, and resolveLocale maps any
 * English-language locale, whatever its country, to EN_TW and every other language to ZH_TW.
 */
package com.briretia.paylater.moudle.main.ui

import com.briretia.core.bridge.ILocaleConfig
import com.briretia.core.bridge.LocaleEnum
import java.util.Locale

object PayLaterLocaleConfig : ILocaleConfig {

    override fun supportedLocales(): List<Locale> =
        listOf(Locale.ENGLISH, LocaleEnum.ZH_TW.locale)

    override fun resolveLocale(locale: Locale): Locale {
        return if (locale.language == Locale("en").language) {
            LocaleEnum.EN_TW.locale
        } else {
            LocaleEnum.ZH_TW.locale
        }
    }
}
