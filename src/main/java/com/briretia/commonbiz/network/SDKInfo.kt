/*
 * Serializable pair of an SDK type and its URL, both nullable.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SDKInfo(
    val sdkType: String?,
    val url: String?
) : Serializable
