package com.briretia.core.utils.deviceinfo.module.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.location.LocationManager
import androidx.core.content.ContextCompat
import device.info.BaseInfoCollector

class LocationInfoModule(
    private val context: Context,
) : BaseInfoCollector() {

    /**
     * Sets info.gps only when the provider is on, a permission is granted and a last fix exists;
     * otherwise it stays uninitialized.
     */
    private fun readGpsLocation(info: LocationInfo) {
        val manager = (context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager

        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Either fine or coarse permission is enough; with neither, nothing is read.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED) {
                return
            }
            // The last known fix can be null or old; no new fix is requested.
            val currentLocation =
                manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (currentLocation != null) {
                info.gps = LocationInfo.GpsLocation().apply {
                    this.latitude = currentLocation.latitude
                    this.longitude = currentLocation.longitude
                }
            }
        }
    }

    /**
     * Same rules as readGpsLocation, writing info.network instead.
     */
    private fun readNetworkLocation(info: LocationInfo) {
        val manager = (context.getSystemService(Context.LOCATION_SERVICE)) as LocationManager

        if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context,
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PERMISSION_GRANTED
            ) {
                return
            }
            val currentLocation =
                manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
            if (currentLocation != null) {
                info.network = LocationInfo.NetworkLocation().apply {
                    this.latitude = currentLocation.latitude
                    this.longitude = currentLocation.longitude
                }
            }
        }
    }

    override fun computeKey(): String = "location"

    /**
     * Builds a new LocationInfo on each call. Each source that yields no fix is left unset, so
     * callers must check isAvailable() or isInitialized.
     */
    override fun fetchValue(): Any {
        return LocationInfo().apply {
            readGpsLocation(this)
            readNetworkLocation(this)
        }
    }
}
