/*
 * Pairs an OTP with a token, taking otp as the first argument.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyOTPReq(
    val otp: String,
    val token: String
):Serializable
