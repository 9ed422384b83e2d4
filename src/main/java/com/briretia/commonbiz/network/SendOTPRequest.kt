/*
 * Serializable request whose phoneNum goes to and from JSON under the Gson key mobileNumber; both
 * fields may be null.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SendOTPRequest(
    @SerializedName("mobileNumber")
    val phoneNum: String?,
    @SerializedName("type")
    val type: String?
) : Serializable
