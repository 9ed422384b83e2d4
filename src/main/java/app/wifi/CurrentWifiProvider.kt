/*
 * Supplies, under the key currentWifi, a map of the connected network's bssid, its ssid with
 * quotes stripped, and a MAC address from MacAddressHelper.getMacAddress2. When the WifiManager
 * has no connection info, the value is an empty map instead.
 */
package app.wifi

import android.content.Context
import android.net.wifi.WifiManager
import device.info.BaseInfoCollector
import device.info.MacAddressHelper
import java.io.IOException

class CurrentWifiProvider(private val context: Context) : BaseInfoCollector() {

    override fun computeKey(): String = "currentWifi"

    @Throws(IOException::class)
    override fun fetchValue(): Any? {
        val wm = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val wifiInfo = wm.connectionInfo

        return wifiInfo?.let {
            val ssid = wifiInfo.ssid.trimFirstAndLastIfNeeded('\"')
            val macAddress = MacAddressHelper.getMacAddress2(context)

            hashMapOf("bssid" to wifiInfo.bssid, "ssid" to ssid, "macAddress" to macAddress)
        } ?: linkedMapOf<String, String?>()
    }

    /**
     * Strips a quote at each end separately, so names without quotes are left unchanged.
     */
    private fun String.trimFirstAndLastIfNeeded(trim: Char): String {
        return removePrefix(trim.toString()).removeSuffix(trim.toString())
    }
}
