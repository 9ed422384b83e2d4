/*
 * Wraps a single untyped, nullable data payload in a Serializable data class.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class ProxyResponse(val data: Any?) : Serializable
