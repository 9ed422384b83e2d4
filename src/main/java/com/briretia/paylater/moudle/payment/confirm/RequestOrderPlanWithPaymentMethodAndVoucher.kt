/*
 * Emits the view model's voucher flow, built from the previous result, into a collector. The
 * overload with the same name emits nothing and instead returns a new Triple.
 */
package com.briretia.paylater.moudle.payment.confirm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import com.briretia.commonbiz.network.ApplyPromotionResp
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.data.ApiResponse

internal suspend inline fun requestOrderPlanWithPaymentMethodAndVoucher(
    model: ConfirmPaymentViewModel,
    collector: FlowCollector<Any?>,
    result: Any?
) {
    // A null result passes the cast unchanged, but a result that is not a Triple throws before any
    // value is emitted.
    return collector.emitAll(model.callRequestVoucher(
        result as Triple<*, *, *>?
    ))
}

// Takes the order plan from the new result and keeps the payment method and voucher already held.
internal suspend fun requestOrderPlanWithPaymentMethodAndVoucher(
    current: Triple<Any?, Any?, Any?>,
    result: Triple<ApiResponse<OrderPlan>?, PaymentMethodsResp?, ApplyPromotionResp?>
): Triple<Any?, Any?, Any?> =
    Triple<Any?, Any?, Any?>(first = result.first, second = current.second, third = current.third)
