/*
 * Wraps the credit application result lookup in a cold flow, so the service is created and called
 * once for each collection, which emits a single response.
 */
package com.briretia.paylater.moudle.auditing

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CheckCreditApplicationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AuditingRepo(
    private val apiFactory: ApiFactory
) {
    fun fetchCreditOrderStatus(increaseCreditOrderId: String): Flow<ApiResponse<CheckCreditApplicationResult>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // Errors thrown by the call propagate to the collector.
        emit(api.getCreditApplicationResult(increaseCreditOrderId))
    }
}
