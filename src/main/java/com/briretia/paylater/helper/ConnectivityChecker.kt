/*
 * Tracks whether the device has a usable Wi-Fi or mobile connection and publishes changes through
 * LiveData. As a lifecycle observer it registers a network callback on resume and unregisters it
 * on pause, and each callback event rescans all networks through computeStatus. updateStatus
 * compares the result with the last one and posts only on change, so observers see each distinct
 * state once, and getCurrentStatus stays null until the first computation.
 */
package com.briretia.paylater.helper

import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Suppresses the lint check for the network-state permission on the ConnectivityManager calls
 * below.
 */
@SuppressLint("MissingPermission")
class ConnectivityChecker(
    private val connectivityManager: ConnectivityManager
) : LifecycleEventObserver {
    /**
     * Last computed status, used by updateStatus to detect changes; null until the first update.
     */
    private var currentStatus: NetWorkStatus? = null
    private val statusLiveData = MutableLiveData<NetWorkStatus>()

    /**
     * Wi-Fi wins over mobile: with both up the result is connected=true, metered=false; mobile
     * only gives connected=true, metered=true; neither gives false, false.
     */
    private fun computeStatus(): NetWorkStatus {
        var status: NetWorkStatus
        var connected = false
        var metered = false
        try {
            val networks = connectivityManager.allNetworks
            for (n in networks) {
                try {
                    val info =
                        connectivityManager.getNetworkInfo(n) ?: continue // 防空

                    // 只处理 WIFI 和 MOBILE 两类
                    if (info.type == ConnectivityManager.TYPE_WIFI) {
                        // 有任意一个已连接的 WIFI -> connected
                        connected = connected or info.isConnected // info.isConnected 返回 Boolean
                    }
                    if (info.type == ConnectivityManager.TYPE_MOBILE) {
                        // 有任意一个移动网络连接 -> metered
                        metered = metered or info.isConnected
                    }
                } catch (e: Exception) {
                    // A failure on one network stops the scan; the flags gathered so far are still
                    // used.
                    break
                }
            }

            // 最终结果：有 WIFI 或 移动网络 -> connected = true
            status = NetWorkStatus(
                connected = connected || metered,
                metered = !connected && metered
            )
        } catch (e: Exception) {
            // Any failure while listing networks is reported as offline.
            status = NetWorkStatus(
                connected = false,
                metered = false
            )
        }
        return status
    }

    fun updateStatus() {
        val newStatus = computeStatus()
        // Data class equality compares both flags, so only a real change is posted; postValue is
        // used because network callbacks arrive off the main thread.
        if (currentStatus != newStatus) {
            currentStatus = newStatus
            statusLiveData.postValue(newStatus)
        }
    }

    /**
     * Every event triggers a full rescan instead of reading the given network or capabilities.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            updateStatus()
        }

        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            updateStatus()
        }

        override fun onLost(network: Network) {
            updateStatus()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                try {
                    val request = NetworkRequest.Builder()
                        .removeCapability(NetworkCapabilities.NET_CAPABILITY_NOT_METERED)
                        .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                        .build()
                    // Any network with internet reaches the callback, metered or not, so changes
                    // on mobile networks are delivered too. Registering also delivers
                    // onAvailable for a matching network that is already up, which refreshes the
                    // status.
                    connectivityManager.registerNetworkCallback(request, networkCallback)
                } catch (_: Exception) {
                }
            }
            Lifecycle.Event.ON_PAUSE -> {
                // Stops updates while paused; the next resume registers again, and that
                // registration refreshes the status.
                connectivityManager.unregisterNetworkCallback(networkCallback)
            }
            Lifecycle.Event.ON_DESTROY -> {
                // Detaches itself so the destroyed owner's lifecycle no longer refers to this
                // observer.
                source.lifecycle.removeObserver(this)
            }
            else -> {}
        }
    }

    fun getCurrentStatus(): NetWorkStatus? = currentStatus

    fun getStatusLiveData(): LiveData<NetWorkStatus> = statusLiveData
}
