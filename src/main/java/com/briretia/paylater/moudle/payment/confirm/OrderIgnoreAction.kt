/*
 * Shared function object that accepts an order and does nothing with it.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal object OrderIgnoreAction :
    ((Order) -> Unit) {
    override fun invoke(order: Order) {
        // No-op
    }
}
