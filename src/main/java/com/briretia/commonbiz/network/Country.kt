/*
 * Nullable country code and description, read by Gson from the JSON keys "code" and "desc".
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Country(
    @SerializedName("code") val code: String?,
    @SerializedName("desc") val desc: String?
) : Serializable
