package com.briretia.core.bridge

import java.util.Locale

// The legacy "in" code for Indonesian is mapped to "id"
fun Locale.toLanguageString() = this.toString().replace('_', '-').lowercase().let {
    // in_ID becomes in-id, then id-ID, then id-id after the final lowercase. Output is always
    // lowercase.
    if (it == "in-id") "id-ID" else it
}.lowercase()

/** The locale as a web path segment, such as "zh-tw". */
fun Locale.toPathSegment() = toLanguageString()

/**
 * A language setting such as "in_ID", "en-SG" or "en" in the lowercase tag form above, for
 * headers, links and web pages.
 */
object LanguageUtil {
    private fun toLocale(language: String?): Locale =
        (language ?: "").split('_', '-').let { if (it.size > 1) Locale(it[0], it[1]) else Locale(it[0]) }

    fun toLanguageTag(language: String?): String = toLocale(language).toLanguageString()

    fun toLanguageCode(language: String?): String = toLocale(language).toLanguageString()

    fun toAcceptLanguage(language: String?): String = toLocale(language).toLanguageString()
}
