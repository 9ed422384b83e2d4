package com.briretia.core.bridge

import android.annotation.SuppressLint
import android.content.Context
import com.briretia.core.utils.Base64Serializer
import com.blankj.utilcode.util.Utils
import device.info.DeviceInfoHelper
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import preference.PreferenceUtils

interface ILocaleConfig {
    fun supportedLocales(): List<Locale>

    /**
     * Resolution order is cache, stored preference, supported system locale, then English. The
     * result is cached, so later calls never re-read preferences.
     */
    fun getCurrentLocale(context: Context? = null): Locale {
        val appContext = context ?: Utils.getApp()
        val actualLocale = cachedLocale.get()
            ?: PreferenceUtils.getSharedPreferences(appContext)
                .getString("_key_language_locale", null)?.runCatching {
                    val storedLocale = Base64Serializer.deserialize(this) as? Locale
                    // Set only when deserialization returns without throwing.
                    hasStoredLocale.set(true)
                    storedLocale
                }?.getOrNull()
            // Falls back to the system locale when it is supported, otherwise to English
            ?: appContext?.resources?.configuration?.locale?.run {
                // Matches on language only, so any country variant of a supported language is
                // accepted.
                if (supportedLocales().map { it.language }.contains(this.language)) {
                    this
                } else {
                    Locale.ENGLISH
                }
            } ?: Locale.ENGLISH
        cachedLocale.set(actualLocale)
        return resolveLocale(actualLocale)
    }

    fun resolveLocale(locale: Locale): Locale

    /**
     * The current locale as a language setting such as "zh_TW", the form LanguageUtil reads.
     */
    fun getLanguage(): String = getCurrentLocale().toString()


    @SuppressLint("ApplySharedPref")
    suspend fun storeSelectLocale(
        context: Context,
        locale: Locale,
        action: (() -> Unit)?
    ) {
        // commit() writes synchronously, so the value is on disk before the restart below.
        PreferenceUtils.getSharedPreferences(context)
            .edit()
            .putString("_key_language_locale", Base64Serializer.serialize(locale))
            .commit()

        // Restarting is what clears cachedLocale, so the new locale takes effect.
        localeChanging().set(true)
        withContext(Dispatchers.Main) {
            action?.invoke()
            DeviceInfoHelper.restartApp(context, false)
        }
    }

    companion object {
        /**
         * Shared by every implementation of this interface.
         */
        val cachedLocale = AtomicReference<Locale>()
        val hasStoredLocale = AtomicBoolean(false)
        private val changing = AtomicBoolean(false)

        /** True from the moment the app switches its own locale, so the new configuration is not taken for a system change. */
        fun localeChanging(): AtomicBoolean = changing
    }
}
