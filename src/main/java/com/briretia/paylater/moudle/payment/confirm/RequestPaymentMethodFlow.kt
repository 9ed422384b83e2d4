/*
 * Wraps a payment-methods response flow so that each response goes through
 * RequestPaymentMethodFlowCollector. That collector hands the response to the view model and
 * re-emits its data as the middle item of a triple.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestPaymentMethodFlow(
    private val source: Flow<ApiResponse<PaymentMethodsResp>>,
    private val model: ConfirmPaymentViewModel
) : Flow<Triple<Any?, Any?, Any?>> {
    override suspend fun collect(collector: FlowCollector<Triple<Any?, Any?, Any?>>) {
        source.collect(RequestPaymentMethodFlowCollector(collector, model))
    }
}
