/*
 * Emits into the collector every value of the view model's order-plan flow for paymentId and the
 * earlier result, cast to a nullable Triple.
 */
package com.briretia.paylater.moudle.payment.confirm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal suspend inline fun requestOrderPlanWithPaymentMethod(
    model: ConfirmPaymentViewModel,
    paymentId: String,
    collector: FlowCollector<Any?>,
    result: Any?
) {
    return collector.emitAll(model.callRequestOrderPlan(
        paymentId,
        result as Triple<*, *, *>?
    ))
}
