/*
 * Holds a card status that Gson reads and writes under the key status, and exposes it as a
 * one-entry map.
 */
package com.briretia.commonbiz.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CardInfo(
    @field:SerializedName("status")
    var status: String? = null
) : Serializable{
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf(
            "status" to status
        )
    }

}
