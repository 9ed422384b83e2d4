/*
 * Carries a user's credit state, overdue flag, expiry time and level, and exports part of it as a
 * map.
 */
package com.briretia.commonbiz.user

import java.io.Serializable

data class CreditInfoNewFlow(
    var status: String? = null,
    var isOverdue: Boolean? = null,
    var expireTime: Long? = null,
    var currentUserInfoLevel: String? = null,
    val hasUnpaidBills: Boolean = false
) : Serializable {
    fun convertToMap(): Map<String, Any?> {
        // The map holds four of the five fields and does not include hasUnpaidBills.
        return mapOf(
            "status" to status,
            "isOverdue" to isOverdue,
            "expireTime" to expireTime,
            "currentUserInfoLevel" to currentUserInfoLevel
        )
    }

}
