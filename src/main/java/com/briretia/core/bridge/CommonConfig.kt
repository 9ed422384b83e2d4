/*
 * Declares the app-wide settings an implementation supplies: locale, home tab and fragment,
 * deep-link config and logging. It also takes a startup hook that receives the Application and a
 * callback for session changes. AppBridge keeps one as commonConfig and builds currencyConfig from
 * it.
 */
package com.briretia.core.bridge

import android.app.Application
import androidx.fragment.app.Fragment
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.Locale
import app.model.FinanceConfig

interface CommonConfig {
    fun getLocale(): Locale
    /**
     * Unless overridden, getActivityClass returns null for every path and getRegion is a fixed
     * constant.
     */
    fun isDefaultFlag(): Boolean = false
    fun isHomeEnabled():Boolean
    fun getDeeplinkConfig(): FinanceConfig
    fun getDefaultTabIndex():Int

    fun getHomeFragment(): Fragment?

    fun getActivityClass(path:String):Class<out FlutterFragmentActivity>? = null

    fun getRegion():String = "BROWSER_STYLE"

    fun getCurrentLocale(): Locale
    fun isLoggingEnabled(): Boolean
    fun init(application: Application)
    /**
     * The session is nullable, so implementations must accept null.
     */
    fun onSessionChanged(session : String?)
}
