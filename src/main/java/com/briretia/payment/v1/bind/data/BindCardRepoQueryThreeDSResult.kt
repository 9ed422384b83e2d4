/*
 * Submits a TDSQueryRequest through submitThreeDSResult and emits the bank card response it
 * returns, once per flow collection.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.TDSQueryRequest
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun queryThreeDSResult(encryptedCardToken: TDSQueryRequest): Flow<ApiResponse<PaymentMethodBankCard>> =
    flow {
        val api = BindCardRepo.apiClient(null).createApi(ApiService::class.java)
        // This is only a local alias, so the same request object is sent unchanged.
        val request = encryptedCardToken
        emit(api.submitThreeDSResult(request))
    }
