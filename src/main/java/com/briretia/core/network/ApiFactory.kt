/*
 * Creates and caches Retrofit service instances against a base URL that can change at runtime. The
 * constructor fills one ApiConfig.Builder and wraps the built config in a NetworkManager. Each
 * createApi call first compares the config service's countryCode with the current baseUrl. On a
 * change, it points the shared builder at the new host, replaces the NetworkManager and empties
 * the service cache, then looks up or creates the requested service.
 */
package com.briretia.core.network

import android.app.Application
import com.briretia.core.service.AppConfig
import com.briretia.core.utils.ApiHosts
import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.google.gson.GsonBuilder
import converter.LiveDataConverterFactory
import network.livedata.LiveDataCallAdapterFactory
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.scalars.ScalarsConverterFactory

class ApiFactory(
    private val application: Application,
    chuckInterceptorSingleton: ChuckInterceptorSingleton,
    private val iRemoteConfigService: AppConfig
) {
    private var apiProvider: NetworkManager
    private val retrofitBuilder: ApiConfig.Builder
    /**
     * Maps each service interface to the instance created by the current apiProvider; it is
     * cleared whenever the provider is replaced.
     */
    private val apiCache = HashMap<Class<*>, Any>()
    private val cookieJar: PersistentCookieJar = PersistentCookieJar(SetCookieCache(), CookieStorePersistor())
    private val gson = GsonBuilder()
        .enableComplexMapKeySerialization()
        .create()

    var baseUrl: String = ""
        private set

    init {
        logging.Timber.tag("okHttp").e("ApiFactory init")
        // Interceptors and converters keep the order they are added here; the debug body logger
        // below comes after HttpQualityInterceptor.
        retrofitBuilder = ApiConfig.Builder()
            .setBaseUrl(defaultBaseUrl())
            .setCachePath(application.cacheDir.path + "http")
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .addConverterFactory(LiveDataConverterFactory.create())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(ApiConverterFactory.create(gson))
            .setCookieJar(cookieJar)
            .addInterceptor(chuckInterceptorSingleton.chuckInterceptor)
            .addInterceptor(HeaderInterceptor(application))
            .addInterceptor(HttpQualityInterceptor(source = "API"))

        if (ApiHosts.isDebugConfig) {
            retrofitBuilder.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY })
        }

        baseUrl = defaultBaseUrl()
        apiProvider = NetworkManager(application, retrofitBuilder.build())
    }

    fun <T> createApi(apiImpl: Class<T>): T {
        iRemoteConfigService.logout()
        val currentBaseUrl = iRemoteConfigService.countryCode
        // Example: with baseUrl A and countryCode B, the stack is rebuilt for B. A later call with
        // B finds them equal and reuses cached services. An empty countryCode returns to the
        // default host only while B is still set.
        if (!currentBaseUrl.isNullOrEmpty() && currentBaseUrl != baseUrl) {
            retrofitBuilder.setBaseUrl(currentBaseUrl)
            val api = retrofitBuilder.build()
            apiProvider = NetworkManager(application, api)
            apiCache.clear()
            baseUrl = currentBaseUrl
        } else if (currentBaseUrl.isNullOrEmpty() && baseUrl != defaultBaseUrl()) {
            retrofitBuilder.setBaseUrl(defaultBaseUrl())
            val api = retrofitBuilder.build()
            apiProvider = NetworkManager(application, api)
            apiCache.clear()
            baseUrl = defaultBaseUrl()
        }

        // By this point apiCache matches the current apiProvider, since every provider swap above
        // clears it.
        @Suppress("UNCHECKED_CAST")
        return if (apiCache.containsKey(apiImpl)) {
            apiCache[apiImpl] as T
        } else {
            val api = this.apiProvider.create<T>(apiImpl).apply {
                apiCache[apiImpl] = this as Any
            }
            api
        }
    }

    private fun defaultBaseUrl(): String {
        return ApiHosts.getHostName()
    }

    /**
     * Empties the jar's in-memory cookies and, through CookieStorePersistor, the MMKV cookie
     * store.
     */
    fun clearCookies() {
        cookieJar.clear()
    }

}
