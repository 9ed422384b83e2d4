package util

import android.content.res.Configuration

/** Locale helpers for the dynamic copy caches. */
object LocaleUtils {

    /** The configuration's first locale's language, such as "en"; "" for no configuration. */
    fun localeKey(configuration: Configuration?): String =
        configuration?.locales?.takeIf { !it.isEmpty }?.get(0)?.language.orEmpty()
}
