/*
 * Serializable request that wraps a single required, non-null token string.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class SendOptReq(val token: String) : Serializable
