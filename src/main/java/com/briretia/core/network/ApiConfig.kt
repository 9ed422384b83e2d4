/*
 * Holds the settings used to create the networking stack: Retrofit call adapter and converter
 * factories, OkHttp interceptors, a cookie jar, a base URL, and the cache location and size.
 * Builder collects them through chained setters that each return the same builder, and build wraps
 * the current values in an ApiConfig.
 */
package com.briretia.core.network

import okhttp3.CookieJar
import okhttp3.Interceptor
import retrofit2.CallAdapter
import retrofit2.Converter

class ApiConfig(
    val callAdapterFactories: MutableList<CallAdapter.Factory>,
    val converterFactories: MutableList<Converter.Factory>,
    val interceptors: MutableList<Interceptor>,
    val cookieJar: CookieJar?,
    val baseUrl: String?,
    val cachePath: String?,
    val maxCacheSize: Long
) {

    /**
     * build hands over the builder's own lists rather than copies, so every config built from one
     * builder shares them; an add after build also shows up in configs built earlier.
     */
    class Builder {
        private val callAdapterFactories = ArrayList<CallAdapter.Factory>()
        private val converterFactories = ArrayList<Converter.Factory>()
        private val interceptors = ArrayList<Interceptor>()
        private var baseUrl: String? = null
        private var cachePath: String? = null
        /**
         * There is no setter, so every config gets this default of 52,428,800 bytes (50 MiB).
         */
        private var maxCacheSize = 50 * 1024 * 1024L
        private var cookieJar: CookieJar? = null

        fun build(): ApiConfig {
            return ApiConfig(
                callAdapterFactories, converterFactories, interceptors, cookieJar,
                baseUrl, cachePath, maxCacheSize
            )
        }

        fun addCallAdapterFactory(callAdapterFactory: CallAdapter.Factory): Builder {
            callAdapterFactories.add(callAdapterFactory)
            return this
        }

        fun addConverterFactory(converterAdapterFactory: Converter.Factory): Builder {
            converterFactories.add(converterAdapterFactory)
            return this
        }

        fun addInterceptor(interceptor: Interceptor): Builder {
            interceptors.add(interceptor)
            return this
        }

        fun setBaseUrl(baseUrl: String): Builder {
            this.baseUrl = baseUrl
            return this
        }

        fun setCachePath(cachePath: String?): Builder {
            this.cachePath = cachePath
            return this
        }

        fun setCookieJar(cookieJar: CookieJar?): Builder {
            this.cookieJar = cookieJar
            return this
        }
    }
}
