/*
 * Shared function object that accepts an order and an extra value and ignores both.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal object OrderDataIgnoreAction :
    ((Order, Any?) -> Unit) {
    override fun invoke(order: Order, extra: Any?) {
        // No-op
    }
}
