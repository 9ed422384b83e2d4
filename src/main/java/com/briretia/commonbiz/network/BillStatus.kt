package com.briretia.commonbiz.network

/**
 * The values a bill's status takes. A bill not yet paid nor overdue is ONGOING, whether it is
 * read as unpaid, due or outstanding.
 */
object BillStatus {
    const val paid = "REPAID"
    const val unpaid = "ONGOING"
    const val due = "ONGOING"
    const val outstanding = "ONGOING"
    const val overdue = "OVERDUE"
    const val refunded = "REFUNDED"
    const val closed = "CLOSED"

    fun paid() = paid
    fun due() = due
    fun overdue() = overdue
    fun refunded() = refunded
}
