/*
 * Pairs an IC number with a token as one serializable value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyIcNumberReq(val icNumber: String, val token: String): Serializable
