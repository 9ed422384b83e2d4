/*
 * Queries the payment result for an order and routes each state of the resource flow to the
 * matching handlers, for either confirm screen. The loading, success and error states each call
 * their own handler. The bare collect() starts the flow, so no handler runs until it is called.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccessWithExtraAndMsg
import kotlinx.coroutines.flow.collect
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailure

internal suspend fun ConfirmPaymentActivity.fetchPaymentResult(orderId: String) {
    // A success with a null order is treated as a failure, with msg wrapped in an Exception.
    viewModel.queryPaymentResult(orderId).asResourceFlow()
        .onSuccessWithExtraAndMsg { order, result, msg ->
            order?.let { onFetchPaymentResultSuccess(it, result, msg ?: "") }
                ?: onFetchPaymentResultFailure(Exception(msg), null, msg)
        }
        .onError { e, code, msg -> onFetchPaymentResultFailure(e ?: Exception(msg), code, msg) }
        .onLoading(this::onFetchPaymentResultStart)
        .collect()
}

/**
 * This version passes orderId itself as the third success argument, and it turns null types and
 * messages into empty strings.
 */
suspend fun ConfirmPaymentNewActivity.fetchPaymentResult(orderId: String) {
    requireViewModel().queryPaymentResult(orderId).asResourceFlow()
        .onSuccessWithExtraAndMsg { order, data, msg ->
            order?.let { fetchPaymentResultSuccess()(it, data, orderId) }
                ?: fetchPaymentResultFailure()(Exception(msg), "", msg ?: "")
        }
        .onFailure { t, type, msg -> fetchPaymentResultFailure()(t ?: Exception(msg), type ?: "", msg ?: "") }
        .onLoading(fetchPaymentResultLoading())
        .collect()
}
