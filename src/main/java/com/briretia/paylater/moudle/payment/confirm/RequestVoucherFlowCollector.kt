/*
 * For each voucher response, logs it and has the view model handle it. It then emits a triple that
 * keeps the order plan and payment methods given at construction and puts the response data third.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.FlowCollector
import logging.AppLog

internal class RequestVoucherFlowCollector<T>(
    private val downstream: FlowCollector<Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>>,
    private val model: ConfirmPaymentViewModel,
    private val triple: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val voucherResult = value as ApiResponse<ApplyPromotionResp>
        AppLog.log("request--Voucher")
        model.callHandleApplyPromotionResponse(voucherResult)
        // For example, a stored (plan, methods, old) with voucher data v emits (plan, methods, v);
        // a response with null data emits (plan, methods, null).
        downstream.emit(
            Triple(
                triple.first,
                triple.second,
                voucherResult.data
            )
        )
    }
}
