/*
 * Reads host settings from the app's manifest meta-data through utilcode's MetaDataUtils and
 * exposes them both as top-level functions and through an ApiHosts object that forwards to them.
 * hostName and eventTrackingHostName are read once, when this file's statics first load. The
 * app_dev and config_version values are read again on every call.
 */
package com.briretia.core.utils

import com.blankj.utilcode.util.MetaDataUtils

private val hostName = MetaDataUtils.getMetaDataInApp("host_name")
private val eventTrackingHostName = MetaDataUtils.getMetaDataInApp("event_tracking_host_name")

fun getAppDev(): String {
    return MetaDataUtils.getMetaDataInApp("app_dev")
}

fun getEventTrackingHost(): String {
    return eventTrackingHostName
}

fun getBaseUrl(): String {
    // The base URL is chosen by isDebugConfig. It is the staging URL only when config_version
    // equals "debug", and the live URL for any other value.
    return if (isDebugConfig()) {
        "https://web.staging.example/"
    }else {
        "https://web.live.example/"
    }

}

fun getHostName(): String {
    return hostName
}

fun isDebugConfig(): Boolean {
    return MetaDataUtils.getMetaDataInApp("config_version") == "debug"
}

/** The host settings above as `ApiHosts.getHostName()` and so on. */
object ApiHosts {
    fun getAppDev(): String = com.briretia.core.utils.getAppDev()

    fun getEventTrackingHost(): String = com.briretia.core.utils.getEventTrackingHost()

    @get:JvmName("eventTrackingHostValue")
    val eventTrackingHost: String get() = getEventTrackingHost()

    fun getBaseUrl(): String = com.briretia.core.utils.getBaseUrl()

    fun getHostName(): String = com.briretia.core.utils.getHostName()

    fun isDebugConfig(): Boolean = com.briretia.core.utils.isDebugConfig()

    @get:JvmName("isDebugConfigValue")
    val isDebugConfig: Boolean get() = isDebugConfig()

    fun isDebug(): Boolean = isDebugConfig()
}
