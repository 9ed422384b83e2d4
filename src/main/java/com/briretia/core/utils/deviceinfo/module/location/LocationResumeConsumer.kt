/*
 * Turns the platform's one-shot location callback into a coroutine result: each delivered Location
 * becomes a GpsLocation holding latitude and longitude, stored as LocationCompat's cached fix and
 * then resumed with.
 */
package com.briretia.core.utils.deviceinfo.module.location

import android.location.Location
import androidx.core.util.Consumer
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class LocationResumeConsumer(private val continuation: CancellableContinuation<LocationInfo.GpsLocation?>) :
    Consumer<Location> {
    override fun accept(value: Location) {
        LocationCompat.cachedLocation = LocationInfo.GpsLocation().also {
            it.latitude = value.latitude
            it.longitude = value.longitude
        }
        continuation.resume(LocationCompat.cachedLocation)
    }
}
