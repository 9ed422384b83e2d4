/*
 * Gson-mapped body of a broadcast's call to action. Type and content are required, while the
 * dismiss flag, title, icon and button list may be absent, and the list may hold null entries.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BroadcastContent(
    @SerializedName("type") val type: String,
    @SerializedName("allowDismiss") val allowDismiss: Boolean?,
    @SerializedName("content") val content: String,
    @SerializedName("title") val title: String?,
    @SerializedName("iconUrl") val iconUrl: String?,
    @SerializedName("buttons") val buttons: List<BroadcastButton?>?
) : Serializable
