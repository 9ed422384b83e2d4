/*
 * Serializable request carrying an OTP string and a sign ID, both non-null and required.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyESignOTPReq(
    val otp: String,
    val signId: String
) : Serializable
