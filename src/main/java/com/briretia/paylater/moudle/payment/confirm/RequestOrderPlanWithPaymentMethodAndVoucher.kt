package com.briretia.paylater.moudle.payment.confirm

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

suspend inline fun requestOrderPlanWithPaymentMethodAndVoucher(
    model: ConfirmPaymentViewModel,
    collector: FlowCollector<Any?>,
    result: Any?
) {
    // result must be a Triple or null; other types throw.
    return collector.emitAll(model.callRequestVoucher(
        result as Triple<*, *, *>?
    ))
}
