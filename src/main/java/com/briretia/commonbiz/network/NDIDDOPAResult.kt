package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * Carries just one status string, null unless it is set.
 */
data class NDIDDOPAResult(
    val status: String? = null
) : Serializable
