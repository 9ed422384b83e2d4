/*
 * Singleton that supplies app-wide settings to the shared core through CommonConfig: fixed values
 * for logging, home, default tab, locale and deep links, while activity class, region and the
 * default flag fall back to the interface defaults.
 */
package com.briretia

import android.app.Application
import androidx.fragment.app.Fragment
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.CommonConfig
import io.flutter.embedding.android.FlutterFragmentActivity
import java.util.Locale
import app.model.FinanceConfig

object AppConfig : CommonConfig {
    override fun init(application: Application) {

    }

    override fun getHomeFragment(): Fragment? {
        return null
    }

    override fun onSessionChanged(session: String?) {

    }

    override fun getActivityClass(name: String): Class<out FlutterFragmentActivity>? {
        return super.getActivityClass(name)
    }

    /**
     * Read from the bridge's locale config on each call, unlike getLocale, which always returns
     * the fixed en-TW locale.
     */
    override fun getCurrentLocale(): Locale {
        return AppBridge.instance.localeConfig.getCurrentLocale()
    }

    override fun getRegion(): String {
        return super.getRegion()
    }

    override fun isDefaultFlag(): Boolean {
        return super.isDefaultFlag()
    }

    override fun getLocale(): Locale {
        return Locale("en", "TW")
    }

    override fun isLoggingEnabled(): Boolean {
        return true
    }

    override fun isHomeEnabled(): Boolean {
        return true
    }

    /**
     * Index 0 selects the first tab.
     */
    override fun getDefaultTabIndex(): Int {
        return 0
    }

    override fun getDeeplinkConfig(): FinanceConfig {
        return FinanceConfig(true, "exampleapp://app.example/path/finance_activities")
    }
}
