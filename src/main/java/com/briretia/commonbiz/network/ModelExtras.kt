package com.briretia.commonbiz.network

import java.io.Serializable

/**
 * The recommendation model that picked an item, reported with its exposure.
 */
data class ModelExtras(
    val version: String? = null,
    val extra: String? = null
) : Serializable
