/*
 * Supplies, under the key configuredWifi, a list holding one bssid and ssid map for each network
 * that the WifiManager reports as configured.
 */
package app.wifi

import android.content.Context
import android.net.wifi.WifiManager
import device.info.BaseInfoCollector

class ConfiguredWifiProvider(private val context: Context) : BaseInfoCollector() {
    override fun computeKey(): String = "configuredWifi"

    override fun fetchValue(): Any? {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        // An empty list is returned when getConfiguredNetworks() returns null.

        return wm.configuredNetworks?.map { w ->
            val ssid = w.SSID.trimFirstAndLastIfNeeded('\"')

            hashMapOf("bssid" to w.BSSID, "ssid" to ssid)
        } ?: arrayListOf<Any>()
    }

    /**
     * Removes one leading and one trailing quote, each checked on its own. A quoted name such as
     * "Home" becomes Home, and an unquoted name is unchanged.
     */
    private fun String.trimFirstAndLastIfNeeded(trim: Char): String {
        return removePrefix(trim.toString()).removeSuffix(trim.toString())
    }
}
