/*
 * Represents one message decoded by Gson. Every property defaults to null, which gives a
 * no-argument constructor, and the raw type string is turned into an enum kind.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MessageItem(
    @SerializedName("messageId")
    var messageId: String? = null,
    @SerializedName("userId")
    var userId: String? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("body")
    var body: String? = null,
    @SerializedName("createTime")
    var createTime: Long? = null,
    @SerializedName("isRead")
    var isRead: Boolean? = null,
    @SerializedName("actionsUrl")
    var actionsUrl: String? = null,
    @SerializedName("type")
    var type: String? = null
) : Serializable {
    /**
     * Only the exact, case-sensitive string OPERATION yields OPERATION; null or any other value
     * falls back to MESSAGE_DETAIL.
     */
    val eMessageType: EMessageType
        get() = if (type == "OPERATION") EMessageType.OPERATION else EMessageType.MESSAGE_DETAIL

    enum class EMessageType {
        MESSAGE_DETAIL,
        OPERATION,
    }

}
