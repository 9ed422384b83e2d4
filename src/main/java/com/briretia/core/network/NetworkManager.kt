/*
 * Builds a single Retrofit instance when constructed and hands out typed service proxies from it.
 * The constructor runs initRetrofit, which first builds an OkHttpClient from the ApiConfig and
 * then wraps that client in a Retrofit. The client gets a disk cache, fixed timeouts, the config's
 * interceptors, an optional cookie jar and FallbackDns. The Retrofit adds the config's call
 * adapter factories, converter factories and base URL. create relies on that chain having produced
 * a Retrofit.
 */
package com.briretia.core.network

import android.app.Application
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import java.io.File
import java.util.concurrent.TimeUnit

class NetworkManager(application: Application, netConfigBuilder: ApiConfig) {
    private var application: Application? = application
    private var netConfig: ApiConfig? = netConfigBuilder
    private val gson: Gson = GsonBuilder().setFieldNamingPolicy(
        FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES
    ).serializeNulls()
        .create()
    private var retrofit: Retrofit? = null

    init {
        initRetrofit()
    }

    private fun createOkHttpClient(config: ApiConfig?): OkHttpClient? {
        if (config == null) {
            return null
        }
        val okHttpClientBuilder = OkHttpClient.Builder()
        val cachePath = config.cachePath
        // The cache directory is the config's cachePath when that is non-empty; otherwise it is an
        // "http" folder under the application's cache directory, and either way it is capped at
        // maxCacheSize.
        okHttpClientBuilder.cache(Cache(if (!cachePath.isNullOrEmpty()) File(cachePath) else File(
            application?.cacheDir,
            "http"),
            config.maxCacheSize))
        okHttpClientBuilder.connectTimeout(5L, TimeUnit.SECONDS)
        okHttpClientBuilder.readTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.writeTimeout(30L, TimeUnit.SECONDS)
        okHttpClientBuilder.retryOnConnectionFailure(true)
        // Interceptors are added in list order, so earlier entries see each request first.
        config.interceptors?.forEach {
            okHttpClientBuilder.addInterceptor(it)
        }
        config.cookieJar?.let {
            okHttpClientBuilder.cookieJar(it)
        }

        okHttpClientBuilder.dns(FallbackDns())

        return okHttpClientBuilder.build()
    }

    private fun initRetrofit() {
        val oKHttpClient = createOkHttpClient(netConfig)
        retrofit = createRetrofit(netConfig, oKHttpClient)
    }

    private fun createRetrofit(config: ApiConfig?, client: OkHttpClient?): Retrofit? {
        // A null client only comes back for a null config, so either case leaves retrofit null.
        if (config == null || client == null) {
            return null
        }

        val retrofitBuilder = Retrofit.Builder()
        retrofitBuilder.client(client)
        config.callAdapterFactories?.forEach {
            retrofitBuilder.addCallAdapterFactory(it)
        }
        config.converterFactories?.forEach {
            retrofitBuilder.addConverterFactory(it)
        }
        // A null or empty baseUrl leaves the builder without one, and Retrofit's build() then
        // throws IllegalStateException.
        config.baseUrl?.apply {
            if (this.isNotEmpty()) {
                retrofitBuilder.baseUrl(this)
            }
        }
        return retrofitBuilder.build()
    }

    /**
     * The cast to T is unchecked, so the caller must ask for the type that matches api; the !!
     * throws NullPointerException when retrofit is null.
     */
    fun <T> create(api: Class<*>): T {
        return retrofit!!.create(api) as T
    }
}
