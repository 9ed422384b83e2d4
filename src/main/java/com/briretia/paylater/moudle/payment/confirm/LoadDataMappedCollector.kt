/*
 * Adapts the values of an upstream flow into confirm-payment responses, forwarding each one
 * downstream as it arrives.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.FlowCollector

class LoadDataMappedCollector<T>(
    private val downstream: FlowCollector<ApiResponse<ConfirmPaymentData>>,
    private val model: ConfirmPaymentViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a Triple throws ClassCastException here, which ends the collection.
        val triple = value as Triple<*, *, *>
        downstream.emit(model.callBuildConfirmResponse(triple))
    }
}
