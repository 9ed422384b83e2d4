/*
 * Carries the reason text of a 3DS result, which may be null.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ThreeDSResultReason(
    val reason: String? = null
) : Serializable
