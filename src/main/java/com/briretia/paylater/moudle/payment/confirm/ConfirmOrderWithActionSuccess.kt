/*
 * Passes a confirmed order and its result to handleOrderResult with the screen's normal status
 * callback; the third value is passed as pay way in one screen and as order id in the other.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal suspend fun ConfirmPaymentActivity.onConfirmOrderWithActionSuccess(order: Order, result: Any?, payWay: String) {
    handleOrderResult(order,
        payWay,
        result,
        getNormalStatusHandler())
}

fun ConfirmPaymentNewActivity.confirmOrderWithActionSuccess(): (suspend (order: Order, data: Any?, code: String) -> Unit) =
    { order, data, code ->
        handleOrderResult(
            order = order,
            orderId = code,
            data = data,
            callback = getOrderNormalCallback(this)
        )
    }
