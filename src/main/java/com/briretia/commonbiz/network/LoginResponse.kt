package com.briretia.commonbiz.network

import id.JsonKey
import java.io.Serializable

/**
 * isFirstLogin is a nullable String, not a Boolean; cookie carries the JWT key.
 */
data class LoginResponse(
    @JsonKey("JWT")
    val cookie: String?,

    @JsonKey("isFirstLogin")
    val isFirstLogin: String?
) : Serializable
