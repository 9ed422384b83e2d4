/*
 * Holds a card's status with optional wait and reapply values, and flattens them into string query
 * parameters keyed by fixed names.
 */
package com.briretia.commonbiz.network

import androidx.annotation.Keep

@Keep
data class CardStatusResult(
    val waitDay: Int?,
    val reapplyTime: String?,
    val status: CardStatus?
) {
    /**
     * All three keys are always present: a null field maps to a null value rather than being left
     * out. Status is sent by its enum constant name, so RISK_REJECT with waitDay 3 gives
     * applyStatus "RISK_REJECT" and waitDay "3".
     */
    fun offlineQuery(): Map<String, String?> {
        return mapOf(
            "applyStatus" to status?.name,
            "waitDay" to waitDay?.toString(),
            "reapplyTime" to reapplyTime
        )
    }
}
