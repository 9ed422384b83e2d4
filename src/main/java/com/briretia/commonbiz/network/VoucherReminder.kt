/*
 * Gson-mapped voucher counts and a new-item flag, each nullable and copyable into a map.
 */
package com.briretia.commonbiz.network

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class VoucherReminder(
    @SerializedName("availableCount")
    val availableCount: Int?,
    @SerializedName("historyCount")
    val historyCount: Int?,
    @SerializedName("hasNew")
    val hasNew: Boolean?
) : Serializable {
    /**
     * Always returns all three keys, named as in the JSON; a null field stays in the map as a null
     * value.
     */
    fun convertToMap(): Map<String, Any?> {
        return mutableMapOf<String, Any?>().apply {
            this["availableCount"] = availableCount
            this["historyCount"] = historyCount
            this["hasNew"] = hasNew
        }
    }
}
