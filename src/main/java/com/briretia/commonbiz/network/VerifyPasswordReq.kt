/*
 * Pairs a token with a payment password as one serializable request value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyPasswordReq(
    val token: String,
    val paymentPassword: String
) : Serializable
