/*
 * Makes Glide fetch every GlideUrl through its own OkHttp client instead of its default loader.
 * The client keeps a 50 MiB disk cache under glide_okhttp in the app cache directory and uses a 15
 * s connect timeout and 30 s read and write timeouts. Each image request passes through
 * HttpQualityInterceptor tagged IMAGE, so failures reach Sentry while event tracking is skipped.
 */
package com.briretia.core.imageloader

import android.content.Context
import com.briretia.core.network.HttpQualityInterceptor
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.Registry
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.model.GlideUrl
import okhttp3.Cache
import okhttp3.OkHttpClient
import com.bumptech.glide.module.AppGlideModule
import java.io.File
import java.io.InputStream
import java.util.concurrent.TimeUnit

class HttpGlideModule : AppGlideModule() {

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        val builder = OkHttpClient.Builder()
        builder.cache(Cache(File(Utils.getApp().cacheDir, "glide_okhttp"), 50 * 1024 * 1024L))
        builder.connectTimeout(15, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        builder.addInterceptor(
            HttpQualityInterceptor(
                source = "IMAGE"
            )
        )
        // replace drops the loaders already registered for GlideUrl to InputStream, so this client
        // serves all such loads.
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(builder.build())
        )
    }

    /**
     * With manifest parsing off, Glide does not look for modules declared in AndroidManifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
