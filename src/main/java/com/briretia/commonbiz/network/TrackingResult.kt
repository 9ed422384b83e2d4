/*
 * Carries one nullable flag telling whether there is tracking.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class TrackingResult(
    val hasTracking: Boolean? = null
) : Serializable
