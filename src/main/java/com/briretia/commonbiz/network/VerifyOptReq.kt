/*
 * Takes token first and otp second, the reverse order of VerifyOTPReq.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyOptReq(val token: String, val otp: String) : Serializable
