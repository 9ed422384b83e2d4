package com.briretia.commonbiz.network

import id.FieldName
import java.io.Serializable

data class PwdOTPVerifyRequest(
    @field:FieldName("otp")
    val otp: String
) : Serializable
