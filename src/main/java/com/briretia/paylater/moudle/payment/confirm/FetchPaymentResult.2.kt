package com.briretia.paylater.moudle.payment.confirm

import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import kotlinx.coroutines.flow.collect

suspend fun ConfirmPaymentNewActivity.fetchPaymentResult(orderId: String) {
    // collect() takes no action of its own, so the attached handlers do all the work, and the
    // caller stays suspended until collection ends.
    requireViewModel().queryPaymentResult(orderId).asResourceFlow()
        .onSuccess(fetchPaymentResultSuccess())
        .onFailure(fetchPaymentResultFailure())
        .onLoading(fetchPaymentResultLoading())
        .collect()
}
