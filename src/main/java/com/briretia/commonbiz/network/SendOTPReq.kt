/*
 * Serializable request with a required token; in Kotlin calls, type defaults to "SMS" when
 * omitted.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SendOTPReq(val type: String = "SMS", val token: String) : Serializable
