/*
 * Stores OkHttp cookies as SerializableCookie strings in a dedicated MMKV instance, one entry per
 * cookie, behind a single lazily created instance. Each key combines scheme, domain, path and
 * name, so saving a cookie with the same four parts replaces the earlier entry.
 */
package com.briretia.core.network

import com.franmontiel.persistentcookiejar.persistence.SerializableCookie
import com.tencent.mmkv.MMKV
import storage.KvStorage
import okhttp3.Cookie

class CookieStore private constructor() {
    companion object {
        private const val COOKIE_STORE_CODE = "cookie_cached"

        @Volatile
        private var instance: CookieStore? = null

        fun getInstance() =
            instance ?: synchronized(this) {
                instance
                    ?: CookieStore().also { instance = it }
            }
    }

    private val cookieStorage: MMKV = KvStorage.getInstance().getMmkv(COOKIE_STORE_CODE)

    fun getAllCookies(): List<Cookie> {
        val cookies: MutableList<Cookie> = ArrayList()
        val keys = cookieStorage.allKeys()
        if (keys != null) {
            for (key in keys) {
                val encodedCookie = cookieStorage.decodeString(key)
                // Entries that decode to null are skipped, so the list can be shorter than the key
                // set.
                val decodeCookie: Cookie? = SerializableCookie().decode(encodedCookie)
                if (decodeCookie != null) cookies.add(decodeCookie)
            }
        }
        return cookies

    }

    private fun buildCookieKey(cookie: Cookie): String {
        return "${if (cookie.secure) "https" else "http"}://${cookie.domain}${cookie.path}|${cookie.name}"
    }

    fun saveCookie(cookie: Cookie) {
        cookieStorage.encode(buildCookieKey(cookie), SerializableCookie().encode(cookie))
    }

    fun clearCookies() {
        cookieStorage.clearAll()
    }

    fun removeCookie(cookie: Cookie) {
        cookieStorage.remove(buildCookieKey(cookie))
    }
}
