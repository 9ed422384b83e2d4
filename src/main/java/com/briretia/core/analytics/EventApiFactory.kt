/*
 * Builds and caches API service objects for the event-tracking host, and rebuilds the underlying
 * NetworkManager whenever the host changes. The constructor sets up one ApiConfig.Builder with the
 * default tracking host, cookies and headers. createApi compares the region from the app config
 * with the current baseUrl. On a change it resets the builder's base URL, creates a new
 * NetworkManager and empties apiCache, so services bound to the old host are not returned.
 */
package com.briretia.core.analytics

import android.app.Application
import com.briretia.core.network.ApiConfig
import com.briretia.core.network.CookieStorePersistor
import com.briretia.core.network.HeaderInterceptor
import com.briretia.core.network.NetworkManager
import com.briretia.core.service.AppConfigProvider
import com.briretia.core.utils.ApiHosts
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import converter.LiveDataConverterFactory
import dagger.hilt.android.EntryPointAccessors
import logging.Logger

class EventApiFactory(private val application: Application) {

    private val hiltEntryPoint by lazy {
        EntryPointAccessors.fromApplication(
            application,
            AppConfigProvider::class.java
        )
    }
    private var serviceCreator: NetworkManager
    private val networkManager: ApiConfig.Builder
    private var baseUrl: String = ""
    /**
     * Keyed by the requested class; it is cleared on every host switch.
     */
    private val apiCache = hashMapOf<Class<*>, Any>()

    init {
        Logger.tag("okHttp").e("EventApiFactory init")
        networkManager = ApiConfig.Builder()
            .setBaseUrl(getBaseUrl())
            .setCachePath(application.cacheDir.path + "http")
            .addConverterFactory(LiveDataConverterFactory.create())
            .setCookieJar(PersistentCookieJar(SetCookieCache(), CookieStorePersistor()))
            .addInterceptor(HeaderInterceptor(application))
        baseUrl = getBaseUrl()
        serviceCreator = NetworkManager(application, networkManager.build())
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> createApi(apiImpl: Class<*>): T {
        // Result unused; called before the host is read
        hiltEntryPoint.getAppConfig().logout()
        val newUrl = hiltEntryPoint.getAppConfig().region
        // Example: with default host A and region set to B, the first branch switches to B. If the
        // region is later cleared, the second branch returns to A. If the region is unchanged,
        // nothing is rebuilt and cached services are reused.
        if (!newUrl.isNullOrEmpty() && newUrl != baseUrl) {
            networkManager.setBaseUrl(newUrl)
            serviceCreator = NetworkManager(application, networkManager.build())
            apiCache.clear()
            baseUrl = newUrl
        } else if (newUrl.isNullOrEmpty() && baseUrl != getBaseUrl()) {
            networkManager.setBaseUrl(getBaseUrl())
            serviceCreator = NetworkManager(application, networkManager.build())
            apiCache.clear()
            baseUrl = getBaseUrl()
        }
        if (!apiCache.containsKey(apiImpl)) {
            // Each class gets one service per host, and that service is reused until the next
            // switch.
            apiCache[apiImpl] = serviceCreator.create(apiImpl)
        }
        return apiCache[apiImpl] as T
    }

    private fun getBaseUrl() = ApiHosts.getEventTrackingHost()
}
