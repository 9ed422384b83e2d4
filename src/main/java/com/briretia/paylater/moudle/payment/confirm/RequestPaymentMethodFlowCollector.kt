/*
 * For each payment-methods response, logs it, lets the view model handle it, then emits a triple
 * with the response data in the middle and nulls on both sides.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class RequestPaymentMethodFlowCollector<T>(
    private val downstream: FlowCollector<Triple<Any?, Any?, Any?>>,
    private val model: ConfirmPaymentViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val paymentResult = value as ApiResponse<PaymentMethodsResp>
        AppLog.log("request--PaymentMethod")
        model.callHandlePaymentMethodsResponse(paymentResult)
        // The data may itself be null, as with the response built by emitDefaultPaymentMethods,
        // which yields (null, null, null).
        downstream.emit(Triple(null, paymentResult.data, null))
    }
}
