/*
 * Gson reads the reply's "JWT" key into cookie; isFirstLogin stays a string, not a boolean.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LoginResponse(
    @SerializedName("JWT")
    val cookie: String?,

    @SerializedName("isFirstLogin")
    val isFirstLogin: String?
) : Serializable
