package com.briretia.core.utils.deviceinfo.module.location

/**
 * Zeroes the coordinates only; gps stays initialized, so isAvailable() is still true.
 */
fun LocationInfo.GpsLocation.reset() {
    latitude = 0.0
    longitude = 0.0
}
