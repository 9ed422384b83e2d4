/*
 * Holds a status enum, an optional message and an optional state code for analytics events,
 * compared by value across all three fields.
 */
package com.briretia.core.analytics

import proto.EventOuterClass

class ETStatusMessage(
    val status: EventOuterClass.StatusMessage.Status = EventOuterClass.StatusMessage.Status.StatusNull,
    val message: String? = null,
    val stateCode: String? = null
) {
    override fun toString(): String {
        return "ETStatusMessage(status=$status, message=$message, stateCode=$stateCode)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ETStatusMessage) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (stateCode != other.stateCode) return false
        return true
    }

    override fun hashCode(): Int {
        // A null message or state code adds 0, so two instances with both fields null differ in
        // hash only through status.
        var result = status.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (stateCode?.hashCode() ?: 0)
        return result
    }
}
