/*
 * Pairs a liveness id with a token as one serializable request value.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class VerifyFaceReq(
    val livenessId: String,
    val token: String,
): Serializable
