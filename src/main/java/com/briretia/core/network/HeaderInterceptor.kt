/*
 * Adds user agent, device ID, advertising ID and Accept-Language headers to every request before
 * passing it on.
 */
package com.briretia.core.network

import android.app.Application
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.LanguageUtil
import com.briretia.core.utils.UserInfoMapper
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val application: Application) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // header replaces any existing value with the same name, so these four values win over
        // ones set by the caller.
        val builder = chain.request().newBuilder()

        builder.header("x-user-agent", UserInfoMapper.getUserAgent(application))
        builder.header("Device-Id", UserInfoMapper.getUuid())
        builder.header("Advertising-Id", UserInfoMapper.getAdid())
        builder.header(
            "Accept-Language",
            LanguageUtil.toAcceptLanguage(AppBridge.instance.localeConfig.getLanguage())
        )
        return chain.proceed(builder.build())
    }
}
