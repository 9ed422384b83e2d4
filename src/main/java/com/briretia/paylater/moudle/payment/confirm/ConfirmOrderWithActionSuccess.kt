package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order

internal suspend fun ConfirmPaymentActivity.onConfirmOrderWithActionSuccess(order: Order, result: Any?, payWay: String) {
    // This matches the fetched-result path, but no loading dialog is dismissed first.
    handleOrderResult(order,
        payWay,
        result,
        getNormalStatusHandler())
}
