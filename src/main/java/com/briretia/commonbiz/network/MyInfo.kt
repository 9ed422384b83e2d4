/*
 * Wraps an optional map from string keys to values of any type.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class MyInfo(
    val data: Map<String, Any?>? = null
) : Serializable
