package com.briretia.core.bridge

import android.app.Application
import androidx.fragment.app.Fragment
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.Locale
import app.model.FinanceConfig

interface CommonConfig {
    fun getLocale(): Locale
    /**
     * Unless overridden, getActivityClass returns null for every path and browserStyle is a fixed
     * constant.
     */
    fun isDebug(): Boolean = false
    fun isFlutterEnabled():Boolean
    fun getWebViewConfig(): FinanceConfig
    fun getPlatformType():Int

    fun getFlutterFragment(): Fragment

    fun getActivityClass(path:String):Class<out FlutterFragmentActivity>? = null

    val browserStyle:String
        get() = "BROWSER_STYLE"

    fun getDefaultLocale(): Locale
    fun isProduction(): Boolean
    fun initialize(app: Application)
    fun setBaseUrl(url : String)
}
