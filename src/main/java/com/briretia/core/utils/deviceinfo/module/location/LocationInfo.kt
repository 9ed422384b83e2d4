package com.briretia.core.utils.deviceinfo.module.location

import proguard.annotation.KeepClassMemberNames

@KeepClassMemberNames
class LocationInfo {
    /**
     * Reading an unset lateinit field throws, so check this before reading gps or network.
     */
    fun isAvailable() = this::gps.isInitialized || this::network.isInitialized

    @KeepClassMemberNames
    class GpsLocation {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }

    @KeepClassMemberNames
    class NetworkLocation {
        var latitude: Double = 0.0
        var longitude: Double = 0.0
    }

    lateinit var gps: GpsLocation
    lateinit var network: NetworkLocation
}
