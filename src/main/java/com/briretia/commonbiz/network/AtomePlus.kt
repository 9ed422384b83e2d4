package com.briretia.commonbiz.network

import id.JsonField
import java.io.Serializable

data class AtomePlus(
    /**
     * 	Total available points
     */
    @JsonField("totalPoints")
    val totalPoints: Int?

) : Serializable {

    /**
     * A null totalPoints is still written as a "totalPoints" entry with a null value, not left
     * out.
     */
    fun convertToMap(): Map<String, Any?> {
        return  mutableMapOf<String,Any?>().also { map ->
            map["totalPoints"] = totalPoints
        }
    }
}
