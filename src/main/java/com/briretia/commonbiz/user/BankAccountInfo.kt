package com.briretia.commonbiz.user

import java.io.Serializable

/**
 * The annotation names match the map keys below. Rename both together.
 */
data class BankAccountInfo(
    @id.c_2("status")
    var status: String?,
    @id.c_2("type")
    var type: String?,
    @id.c_2("icNumber")
    var icNumber: String?,
) : Serializable {
    /**
     * Keys come out in this insertion order, and null fields stay as entries.
     */
    fun convertToMap(): Map<String, Any?> {
        return linkedMapOf(
            "status" to status,
            "type" to type,
            "icNumber" to icNumber
        )
    }
}
