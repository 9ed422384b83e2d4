/*
 * Wraps one nullable string that Gson maps to the JSON key value.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ValueMap(
    @SerializedName("value")
    val value: String?=""
) : Serializable
