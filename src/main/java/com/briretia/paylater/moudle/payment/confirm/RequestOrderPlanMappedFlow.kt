/*
 * Presents an untyped source flow as a stream of order-plan triples. Collecting routes every
 * source value through a RequestOrderPlanMappedCollector that holds the given triple, so the same
 * payment-methods and promotion values go with each emitted order plan.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RequestOrderPlanMappedFlow(
    private val source: Flow<*>,
    private val triple: Triple<*, PaymentMethodsResp?, ApplyPromotionResp?>?
) : Flow<Triple<ApiResponse<OrderPlan>, PaymentMethodsResp?, ApplyPromotionResp?>> {
    override suspend fun collect(collector: FlowCollector<Triple<ApiResponse<OrderPlan>, PaymentMethodsResp?, ApplyPromotionResp?>>) {
        source.collect(RequestOrderPlanMappedCollector<Any?>(collector, triple))
    }
}
