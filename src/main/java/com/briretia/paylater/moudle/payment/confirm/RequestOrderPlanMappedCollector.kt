/*
 * Turns each order-plan response from an upstream flow into a Triple. The triple pairs the
 * response with the payment-methods and promotion results carried from an earlier step, then emits
 * it downstream.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class RequestOrderPlanMappedCollector<T>(
    private val downstream: FlowCollector<Triple<ApiResponse<OrderPlan>, PaymentMethodsResp?, ApplyPromotionResp?>>,
    private val triple: Triple<*, PaymentMethodsResp?, ApplyPromotionResp?>?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When the held triple is null, the second and third slots are emitted as null alongside
        // the response.
        val response = value as ApiResponse<OrderPlan>
        Logger.d("request--orderPlan")
        downstream.emit(
            Triple(
                response,
                triple?.second,
                triple?.third
            )
        )
    }
}
