/*
 * Holds a message count and total count and can copy them into a key-value map.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Message(
    @SerializedName("count")
    var count: Int?,
    @SerializedName("totalCount")
    var totalCount: Int?,
) : Serializable {
    /**
     * The map keys match the JSON names, and null counts stay as null entries.
     */
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            put("count", count)
            put("totalCount", totalCount)
        }
    }
}
