/*
 * Emits one ApiResponse with null data and null extra into a payment-methods flow collector, so
 * the collector receives an empty result.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ApiResponse<PaymentMethodsResp>>.emitDefaultPaymentMethods() {
    emit(
        ApiResponse.create(
            data = null,
            extra = null
        )
    )
}
