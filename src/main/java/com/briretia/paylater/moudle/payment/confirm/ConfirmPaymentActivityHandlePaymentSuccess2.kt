package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

/**
 * Stateless callback that ignores the order, so one shared instance suffices.
 */
internal object ConfirmPaymentActivityHandlePaymentSuccess2 :
    ((Order) -> Unit) {
    override fun invoke(order: Order) {
        // No-op
    }
}
