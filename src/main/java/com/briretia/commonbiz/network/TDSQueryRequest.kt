/*
 * Query request in which only agent is required; the other three fields default to null when
 * omitted.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class TDSQueryRequest(
    val thirdPartyRef: String? = null,
    val agent: String,
    val bindCardId: String? = null,
    val additionalData: Map<Any, Any>? = null
) : Serializable
