package com.briretia.commonbiz.network

/**
 * The values an order's status takes.
 */
object OrderStatus {
    const val pending = "PENDING"
    const val signing = "SIGNING"
    const val success = "SUCCESS"
    const val revoked = "REVOKED"
    const val closed = "CLOSED"

    fun pending() = pending
    fun closed() = closed
}
