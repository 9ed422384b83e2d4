/*
 * Serializable flag for whether a payment password entry is displayed, convertible to a one-key
 * map under "displayEntry".
 */
package com.briretia.commonbiz.network

import java.io.Serializable

data class PaymentPassword(
    val displayEntry: Boolean
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        val jsonMap = mutableMapOf<String, Any?>()
        jsonMap["displayEntry"] = this.displayEntry
        return jsonMap
    }
}
