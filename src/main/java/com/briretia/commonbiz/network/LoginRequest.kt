package com.briretia.commonbiz.network

import com.briretia.core.analytics.ReferrerInfo
import id.JsonKey
import java.io.Serializable

/**
 * Every field is nullable, and property names differ from their JsonKey names: phoneNum maps to
 * mobileNumber.
 */
data class LoginRequest(

    @JsonKey("mobileNumber")
    val phoneNum: String?,

    @JsonKey("otp")
    val otp: String?,

    @JsonKey("dataConsent")
    val dataConsent: Boolean?,

    @JsonKey("projectName")
    val projectName: String?,

    @JsonKey("deviceInfo")
    val deviceInfo: DeviceInfo?,

    @JsonKey("referrerInfo")
    val referrerInfo: ReferrerInfo?

) : Serializable
