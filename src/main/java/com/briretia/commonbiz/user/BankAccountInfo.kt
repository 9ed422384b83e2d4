/*
 * Bank account data whose Gson names match its property names.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class BankAccountInfo(
    @com.google.gson.annotations.SerializedName("status")
    var status: String?,
    @com.google.gson.annotations.SerializedName("type")
    var type: String?,
    @com.google.gson.annotations.SerializedName("icNumber")
    var icNumber: String?,
) : Serializable {
    /**
     * Returns the same three keys as the JSON names, in that order, with null values kept.
     */
    fun convertToMap(): Map<String, Any?> {
        return linkedMapOf(
            "status" to status,
            "type" to type,
            "icNumber" to icNumber
        )
    }
}
