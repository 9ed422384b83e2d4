/*
 * Extension functions that turn epoch-millisecond Long values into display strings, picking the
 * pattern from the locale that AppBridge's common config reports. Only formatDateTime passes that
 * locale to SimpleDateFormat; the other patterns use the device default locale unless one is
 * given.
 */
package com.briretia.paylater.utils

import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LocaleEnum
import java.text.SimpleDateFormat
import java.util.Locale

fun Long.formatDateTime() =
    SimpleDateFormat(
        "yyyy.MM.dd HH:mm",
        AppBridge.instance.commonConfig.getLocale()
    ).format(this)

/**
 * Any exception while choosing or applying a pattern is caught, and the raw millisecond number is
 * returned as text instead, e.g. 1698758880000 becomes "1698758880000".
 */
fun Long.formatDateByLocale(slashFormat: Boolean = true) = runCatching {
    val locale = AppBridge.instance.commonConfig.getLocale()
    when {
        locale == LocaleEnum.ZH_HK.locale || locale == LocaleEnum.ZH_TW.locale -> {
            if (slashFormat) {
                SimpleDateFormat("dd/MM/yyyy").format(this) // 31/10/2023
            } else {
                SimpleDateFormat("yyyy年MM月dd日").format(this) // 2023年10月31日
            }
        }
        locale == LocaleEnum.TH_TH.locale ->
            SimpleDateFormat("dd/MM/yyyy").format(this) // 31/10/2023
        locale == LocaleEnum.JP_JP.locale ->
            SimpleDateFormat("yyyy/MM/dd").format(this) // 2023/10/31
        // EN_ID pins English month names, so the abbreviation is "Oct" whatever the default locale
        // is.
        locale == LocaleEnum.EN_ID.locale ->
            SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(this) // 31 Oct 2023
        locale == LocaleEnum.ID_ID.locale ->
            SimpleDateFormat("dd-MM-yyyy").format(this) // 31-10-2023
        else ->
            SimpleDateFormat("dd MMM yyyy").format(this) // 31 Oct 2023
    }
}.getOrElse { this.toString() }

fun Long.formatDateTimeShort(): String {
    return if (arrayOf(LocaleEnum.ZH_HK.locale, LocaleEnum.ZH_TW.locale, LocaleEnum.TH_TH.locale)
        .contains(AppBridge.instance.commonConfig.getLocale())
    ) {
        SimpleDateFormat("dd/MM/yyyy HH:mm").format(this) // 31/10/2023 21:28
    } else {
        SimpleDateFormat("dd MMM yyyy HH:mm").format(this) // 31 Oct 2023 21:28
    }
}

fun Long.formatMonthDay(): String {
    return SimpleDateFormat("MM-dd").format(this)
}
