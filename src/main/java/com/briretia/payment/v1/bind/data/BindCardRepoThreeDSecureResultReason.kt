/*
 * Fetches the latest setup attempt for a setup intent id. It emits an ApiResponse whose payload
 * may be null, once per flow collection.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.commonbiz.network.ThreeDSResultReason
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun threeDSecureResultReason(setupIntentId: String): Flow<ApiResponse<ThreeDSResultReason?>> =
    flow {
        val api = BindCardRepo.apiClient(null).createApi(ApiService::class.java)
        emit(api.getLatestSetupAttempt(setupIntentId))
    }
