/*
 * Wraps an untyped source flow so that collecting it yields confirm-payment responses. Each
 * collect call collects the source through a fresh LoadDataMappedCollector bound to that collector
 * and the model.
 */
package com.briretia.paylater.moudle.payment.confirm

import com.briretia.commonbiz.network.ConfirmPaymentData
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadDataMappedFlow(
    private val source: Flow<*>,
    private val model: ConfirmPaymentViewModel
) : Flow<ApiResponse<ConfirmPaymentData>> {
    override suspend fun collect(collector: FlowCollector<ApiResponse<ConfirmPaymentData>>) {
        source.collect(LoadDataMappedCollector<Any?>(collector, model))
    }
}
