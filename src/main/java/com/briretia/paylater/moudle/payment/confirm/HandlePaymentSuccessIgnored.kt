/*
 * A no-op handler that accepts an order and a result and discards both.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

val handlePaymentSuccessIgnored: (Order, Any?) -> Unit = { _, _ ->
    /* ignore */
}
