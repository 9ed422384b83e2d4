/*
 * Maps the current locale from AppBridge's locale config to a short uppercase code. Hong Kong and
 * Taiwan Chinese both give "ZH_HANT", and any other locale falls back to "EN".
 */
package com.briretia.core.utils

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleEnum

fun getLocaleCode(): String {
    val selectedLocale = AppBridge.instance.localeConfig.getCurrentLocale()
    return when (selectedLocale) {
        LocaleEnum.ID_ID.locale -> "ID"
        LocaleEnum.TH_TH.locale -> "TH"
        LocaleEnum.VI_VN.locale -> "VN"
        LocaleEnum.ZH_HK.locale, LocaleEnum.ZH_TW.locale -> "ZH_HANT"
        LocaleEnum.MS_MY.locale -> "MY"
        LocaleEnum.JP_JP.locale -> "JP"
        else -> "EN"
    }
}
