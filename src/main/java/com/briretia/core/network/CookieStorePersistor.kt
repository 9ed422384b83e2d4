/*
 * Adapts PersistentCookieJar's persistence calls to the CookieStore singleton, saving, removing,
 * listing and clearing cookies one at a time; a null collection passed to saveAll or removeAll
 * does nothing.
 */
package com.briretia.core.network

import com.franmontiel.persistentcookiejar.persistence.CookiePersistor
import okhttp3.Cookie

class CookieStorePersistor: CookiePersistor {

    override fun saveAll(cookies: Collection<Cookie>?) {
        if (cookies != null) {
            for (cookie in cookies) {
                CookieStore.getInstance().saveCookie(cookie)
            }
        }
    }

    override fun removeAll(cookies: Collection<Cookie>?) {
        if (cookies != null) {
            for (cookie in cookies) {
                CookieStore.getInstance().removeCookie(cookie)
            }
        }
    }

    override fun getAll(): List<Cookie> {
        return CookieStore.getInstance().getAllCookies()
    }

    override fun clear() {
        CookieStore.getInstance().clearCookies()
    }

}
