package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Holds only a status string, null when no status is set.
 */
data class OtcPcInfo(
    val status: String? = null
) : Serializable
