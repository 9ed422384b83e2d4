/*
 * Holds extra data as an optional, mutable map of named values.
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class AdditionalInfo(
    var additionalData: MutableMap<String, Any?>? = null
) : Serializable
