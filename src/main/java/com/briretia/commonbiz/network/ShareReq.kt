/*
 * Serializable request that carries one required, non-null originalURL string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ShareReq(
    val originalURL: String
) : Serializable
