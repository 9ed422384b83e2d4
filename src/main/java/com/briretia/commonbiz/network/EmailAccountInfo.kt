/*
 * Holds a nullable icon URL list, a count and a tracking flag.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class EmailAccountInfo(
    val iconUrlList: List<String>?,
    val num: Int,
    val isHasTracking: Boolean
) : Serializable
