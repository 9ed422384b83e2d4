/*
 * Holds the identifiers and push tokens sent for a device; every field except deviceType is
 * nullable, and deviceType falls back to ANDROID.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DeviceTokenRequest(
    @SerializedName("advertisingId") val advertisingId: String?,
    @SerializedName("deviceId") val deviceId: String?,
    @SerializedName("firebaseToken") val firebaseToken: String?,
    @SerializedName("huaweiDeviceToken") val huaweiDeviceToken: String?,
    @SerializedName("deviceType") val deviceType: String = "ANDROID"
) : Serializable
