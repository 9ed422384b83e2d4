/*
 * Wraps Android location access in one shared singleton. checkWithRequestLocation checks
 * permission and the location setting, then either fetches a fix through requestLocation or hands
 * the caller a string key naming what is missing. Permission requests take two steps:
 * registerPermissionLauncher routes the launcher's result to dispatchPermissionResult, and
 * launchPermissionRequest stores one-shot callbacks before launching. The newest fix lives in
 * shared mutable state that LocationResumeConsumer writes and consumeCachedLocation drains.
 */
package com.briretia.core.utils.deviceinfo.module.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.core.os.CancellationSignal
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import permissions.PermissionUtils

object LocationCompat {
    /**
     * Keys sent to block: serviceErrorKey when the location setting is off, permissionErrorKey
     * when permission is missing and canUseLocation is false, requestKey when it is missing and
     * canUseLocation is true.
     */
    val serviceErrorKey = "LOCATION_CANNOT_REQUEST_SERVICE"
    val permissionErrorKey = "LOCATION_CANNOT_REQUEST_PERMISSION"
    val requestKey = "LOCATION_REQUEST"
    /**
     * Callbacks for the request in flight, cleared after one result so a later result cannot reach
     * an earlier caller.
     */
    private var deniedAction: ((List<String>) -> Unit)? = null
    private var grantedAction: (() -> Unit)? = null
    /**
     * Overwritten by LocationResumeConsumer on each fix and nulled by consumeCachedLocation.
     */
    private var lastLocation: LocationInfo.GpsLocation? = LocationInfo.GpsLocation()
    private var canRequestPermission = true

    var cachedLocation: LocationInfo.GpsLocation?
        get() = lastLocation
        set(value) {
            lastLocation = value
        }

    /**
     * Below API 23 permissions are granted at install, so location counts as usable there.
     */
    private fun canUseLocation(activity: ComponentActivity): Boolean {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) return true
        if (PermissionUtils.canRequestPermissions(activity, "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")) {
            return true
        }
        return !canRequestPermission
    }

    private fun dispatchPermissionResult(result: Map<String, Boolean>) {
        // Names the user refused, e.g. {COARSE=true, FINE=false} gives [FINE] and so the denied
        // callback.
        val denied =
            result
                .filter { !it.value }
                .map(Map.Entry<String, Boolean>::key)
        // Runtime permissions do not exist below API 23, so the granted callback runs whatever the
        // map holds.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
            grantedAction?.invoke()
        } else if (denied.isEmpty()) {
            grantedAction?.invoke()
        } else {
            deniedAction?.invoke(denied)
        }
        // Clearing both makes each stored pair fire at most once.
        deniedAction = null
        grantedAction = null
    }

    /**
     * Fetches a fix only when permission is held and location is enabled, otherwise passes one key
     * to block; callbacks run on the main dispatcher so callers can touch UI.
     */
    suspend fun checkWithRequestLocation(
        activity: ComponentActivity,
        block: ((String) -> Unit)? = null,
        action: ((LocationInfo.GpsLocation?) -> Unit)? = null,
    ) {
        lastLocation?.reset()
        try {
            val hasPermission = hasLocationPermission(activity)
            val locationManager = activity.getSystemService("location") as LocationManager
            val locationEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
            if (hasPermission && locationEnabled) {
                // Suspends until the provider answers; the result may be null, e.g. when only the
                // passive provider is on.
                val result = requestLocation(locationManager)
                withContext(Dispatchers.Main) { action?.invoke(result) }
            } else {
                // A disabled setting wins, so serviceErrorKey is sent even when permission is also
                // missing.
                if (!locationEnabled) {
                    withContext(Dispatchers.Main) { block?.invoke(serviceErrorKey) }
                } else {
                    if (canUseLocation(activity)) {
                        withContext(Dispatchers.Main) { block?.invoke(requestKey) }
                    } else {
                        withContext(Dispatchers.Main) { block?.invoke(permissionErrorKey) }
                    }
                }
            }
        } catch (e: Throwable) {
            withContext(Dispatchers.Main) { action?.invoke(null) }
        }
    }

    /**
     * Returns a stored fix without waiting, trying network, then gps, then passive; null without
     * both permissions or when a call throws.
     */
    @SuppressLint("MissingPermission")
    fun fetchLastKnownLocation(context: Context): Location? {
        return try {
            val hasPermission = ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
                    ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0
            val locationManager = context.getSystemService("location") as LocationManager
            if (hasPermission) {
                val provider =
                    when {
                        locationManager.isProviderEnabled("network") -> "network"
                        locationManager.isProviderEnabled("gps") -> "gps"
                        else -> "passive"
                    }
                locationManager.getLastKnownLocation(provider)
            } else {
                null
            }
        } catch (e: Throwable) {
            null
        }
    }

    fun hasLocationPermission(activity: ComponentActivity): Boolean =
        ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_COARSE_LOCATION") == 0 &&
            ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0

    fun isLocationServiceEnabled(context: Context): Boolean =
        LocationManagerCompat.isLocationEnabled(context.getSystemService("location") as LocationManager)

    fun consumeCachedLocation(): LocationInfo.GpsLocation? {
        val location = lastLocation
        lastLocation = null
        return if (location != null && location.latitude == 0.0 && location.longitude == 0.0) {
            null
        } else {
            location
        }
    }

    /**
     * registerForActivityResult throws once the activity has reached STARTED, so this must run
     * during creation; failure gives null.
     */
    fun registerPermissionLauncher(activity: ComponentActivity): ActivityResultLauncher<Array<String>>? =
        try {
            activity.registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ::dispatchPermissionResult)
        } catch (e: Throwable) {
            null
        }

    /**
     * Asks the network or gps provider for one fresh fix; with only passive available, or if setup
     * throws, it resumes with null without asking.
     */
    @SuppressLint("MissingPermission")
    suspend fun requestLocation(locationManager: LocationManager): LocationInfo.GpsLocation? =
        suspendCancellableCoroutine { continuation ->
            try {
                val cancellationSignal = CancellationSignal()
                // Cancelling the coroutine also stops the pending provider request.
                continuation.invokeOnCancellation { cancellationSignal.cancel() }
                val provider =
                    when {
                        locationManager.isProviderEnabled("network") -> "network"
                        locationManager.isProviderEnabled("gps") -> "gps"
                        else -> "passive"
                    }
                if (provider != "passive") {
                    // With DirectExecutor the consumer runs, and the continuation resumes, on
                    // whichever thread delivers the fix.
                    LocationManagerCompat.getCurrentLocation(
                        locationManager,
                        provider,
                        cancellationSignal,
                        DirectExecutor,
                        LocationResumeConsumer(continuation),
                    )
                } else {
                    continuation.resume(null)
                }
            } catch (e: Throwable) {
                continuation.resume(null)
            }
        }

    /**
     * Callbacks must be stored before launch because dispatchPermissionResult reads and then
     * clears them; a null launcher stores them but launches nothing.
     */
    fun launchPermissionRequest(
        launcher: ActivityResultLauncher<Array<String>>?,
        onGranted: (() -> Unit)?,
        onDenied: ((List<String>) -> Unit)?,
    ) {
        grantedAction = onGranted
        deniedAction = onDenied
        launcher?.launch(arrayOf("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"))
    }
}
