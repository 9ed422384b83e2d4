package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

/**
 * `code` becomes the orderId; unlike the fetch success path, no loading dialog is dismissed here.
 */
fun ConfirmPaymentNewActivity.confirmOrderWithActionSuccess(): (suspend (order: Order, data: Any?, code: String) -> Unit) =
    { order, data, code ->
        handleOrderResult(
            order = order,
            orderId = code,
            data = data,
            callback = getOrderNormalCallback(this)
        )
    }
