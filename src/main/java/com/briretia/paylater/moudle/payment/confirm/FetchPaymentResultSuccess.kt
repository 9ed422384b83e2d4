/*
 * On a successful payment-result query, dismisses the loading dialog before passing the order,
 * result and third value to handleOrderResult with the normal status callback. The new screen's
 * version returns this as a lambda.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.LoadingDialogUtils

internal suspend fun ConfirmPaymentActivity.onFetchPaymentResultSuccess(order: Order, result: Any?, payWay: String) {
    LoadingDialogUtils.dismissLoadingDialog(this)
    handleOrderResult(order, payWay, result, getNormalStatusHandler())
}

fun ConfirmPaymentNewActivity.fetchPaymentResultSuccess(): (suspend (order: Order, data: Any?, code: String) -> Unit) =
    { order, data, code ->
        LoadingDialogUtils.dismissLoadingDialog(this)
        handleOrderResult(
            order = order,
            orderId = code,
            data = data,
            callback = getOrderNormalCallback(this)
        )
    }
