/*
 * Finds the device's IP address as text. getIpAddress2 first asks WifiManager for the Wi-Fi
 * connection address. When Wi-Fi is off or reports 0, it falls back to scanning the network
 * interfaces, and the two private methods are its helpers.
 */
package com.briretia.core.utils

import android.content.Context
import android.net.wifi.WifiManager
import java.net.InetAddress
import java.net.NetworkInterface
import java.net.SocketException
import java.util.Enumeration

object IpAddressProvider {
    private fun findLocalIpAddress(): String {
        // Stays empty when no interface qualifies or enumeration throws SocketException, so
        // callers get "" rather than null.
        var pickedIp = ""
        try {
            val enumNetworkInterfaces: Enumeration<*> = NetworkInterface.getNetworkInterfaces()
            outer@ while (enumNetworkInterfaces.hasMoreElements()) {
                val networkInterface: NetworkInterface =
                    enumNetworkInterfaces.nextElement() as NetworkInterface
                val enumInetAddress: Enumeration<*> = networkInterface.inetAddresses
                while (enumInetAddress.hasMoreElements()) {
                    val inetAddress: InetAddress = enumInetAddress.nextElement() as InetAddress
                    val displayIp = inetAddress.hostAddress
                    if (!inetAddress.isLoopbackAddress && !inetAddress.isLinkLocalAddress && displayIp.length <= 15) {
                        pickedIp = displayIp
                        break@outer
                    }
                }
            }
        } catch (ex: SocketException) {
            ex.printStackTrace()
        }
        return pickedIp
    }

    fun getIpAddress2(context: Context): String {
        val wifiManager: WifiManager =
            context.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (wifiManager.isWifiEnabled) {
            val wifiIp = wifiManager.connectionInfo.ipAddress
            // A value of 0 means no address is assigned, so the interface scan is used instead.
            if (wifiIp != 0) {
                return formatIpv4(wifiIp)
            }
        }

        return findLocalIpAddress()
    }

    /**
     * The Wi-Fi int holds the lowest octet first, so 0x1401A8C0 prints as 192.168.1.20.
     */
    private fun formatIpv4(le: Int): String {
        return "${le and 0xff}.${le shr 8 and 0xff}.${le shr 16 and 0xff}.${le shr 24 and 0xff}"
    }
}
