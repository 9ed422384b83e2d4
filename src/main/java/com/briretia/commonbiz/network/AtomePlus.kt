/*
 * Serializable Gson model holding only a nullable total points count.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AtomePlus(
    /**
     * 	Total available points
     */
    @SerializedName("totalPoints")
    val totalPoints: Int?

) : Serializable {

    /**
     * Builds a one-entry map whose totalPoints key is present even when the value is null.
     */
    fun convertToMap(): Map<String, Any?> {
        return  mutableMapOf<String,Any?>().also { map ->
            map["totalPoints"] = totalPoints
        }
    }
}
