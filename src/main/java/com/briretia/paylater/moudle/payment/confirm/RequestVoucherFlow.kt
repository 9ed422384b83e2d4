/*
 * Wraps a voucher response flow so that each response goes through RequestVoucherFlowCollector.
 * That collector keeps the order plan and payment methods from the given triple and replaces only
 * the voucher item.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RequestVoucherFlow(
    private val source: Flow<ApiResponse<ApplyPromotionResp>>,
    private val model: ConfirmPaymentViewModel,
    private val triple: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
) : Flow<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>> {
    override suspend fun collect(collector: FlowCollector<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>>) {
        // The triple is fixed at construction, so every emission carries the same first two items
        // no matter how many voucher responses arrive.
        source.collect(RequestVoucherFlowCollector(collector, model, triple))
    }
}
