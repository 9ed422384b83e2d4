package com.briretia.commonbiz.network

/**
 * The values a bill's status takes.
 */
object BillStatus {
    const val paid = "REPAID"
    const val unpaid = "ONGOING"
    const val due = "DUE"
    const val outstanding = "OUTSTANDING"
    const val overdue = "OVERDUE"
    const val refunded = "REFUNDED"
    const val closed = "CLOSED"

    fun paid() = paid
    fun due() = due
    fun overdue() = overdue
    fun refunded() = refunded
}
