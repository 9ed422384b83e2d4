/*
 * Bundles a list of messages with a nullable scroll value from the same response.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessagesInfo(
    @SerializedName("messages")
    val messages: List<MessageItem>,
    @SerializedName("scroll")
    val scroll: String?
) : Serializable
