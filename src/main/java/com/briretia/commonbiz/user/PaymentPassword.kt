/*
 * Records whether a payment password exists and exposes that flag as a one-entry map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class PaymentPassword(

    val exist: Boolean

) : Serializable{

    fun convertToMap(): Map<String, Any> {
        return mutableMapOf(
            "exist" to exist
        )
    }
}
