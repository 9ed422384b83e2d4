/*
 * Holds the login payload that Gson writes as JSON; each property is sent under its
 * @SerializedName key, so phoneNum goes out as "mobileNumber".
 */
package com.briretia.commonbiz.network

import com.briretia.core.analytics.ReferrerInfo
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every field is nullable, so a request can be built with only some values set.
 */
data class LoginRequest(

    @SerializedName("mobileNumber")
    val phoneNum: String?,

    @SerializedName("otp")
    val otp: String?,

    @SerializedName("dataConsent")
    val dataConsent: Boolean?,

    @SerializedName("projectName")
    val projectName: String?,

    @SerializedName("deviceInfo")
    val deviceInfo: DeviceInfo?,

    @SerializedName("referrerInfo")
    val referrerInfo: ReferrerInfo?

) : Serializable
