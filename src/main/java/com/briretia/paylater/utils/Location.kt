package com.briretia.paylater.utils

import android.content.Context
import android.location.LocationManager
import androidx.core.content.ContextCompat
import com.briretia.core.utils.deviceinfo.module.location.LocationCompat
import com.briretia.core.utils.deviceinfo.module.location.LocationInfo

/**
 * One current location fix, cached by LocationCompat for the device info. Without the location
 * permissions no fix is asked for and the answer is null.
 */
suspend fun LocationManager.awaitCurrentLocation(context: Context): LocationInfo.GpsLocation? {
    val granted = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ||
        ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
    return if (granted) LocationCompat.requestLocation(this) else null
}
