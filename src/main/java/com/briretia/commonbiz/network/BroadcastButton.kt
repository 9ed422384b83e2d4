/*
 * Gson-mapped button inside broadcast content, with a required type and an optional title and
 * link.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BroadcastButton(
    @SerializedName("type") val type: String,
    @SerializedName("title") val title: String?,
    @SerializedName("link") val link: String?
) : Serializable
