// Stand-in for PersistentCookieJar's CookiePersistor interface (not served): the store that keeps
// cookies across restarts; the app implements it.
package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;
import okhttp3.Cookie;

public interface CookiePersistor {

    List<Cookie> getAll();

    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
