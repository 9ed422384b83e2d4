/*
 * Request body whose single otp field Gson serializes under the key otp.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PwdOTPVerifyRequest(
    @field:SerializedName("otp")
    val otp: String
) : Serializable
