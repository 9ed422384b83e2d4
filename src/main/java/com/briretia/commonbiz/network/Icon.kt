/*
 * Gson-mapped entry with an id, a title, an optional icon URL and an action URL. updated is the
 * only mutable field and defaults to false.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Icon(
    @SerializedName("id")
    val id: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("iconUrl")
    val iconUrl: String?,
    @SerializedName("actionUrl")
    val actionUrl: String,
    @SerializedName("updated")
    var updated: Boolean = false
) : Serializable
