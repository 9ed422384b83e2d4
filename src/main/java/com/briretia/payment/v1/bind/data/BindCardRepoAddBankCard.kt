/*
 * Wraps the add-bank-card request in a cold flow. Nothing runs until the flow is collected, and
 * each collection builds the API service and emits one response.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.ApiService
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun addBankCard(addBankCardReq: AddBankCardReq): Flow<ApiResponse<PaymentMethodBankCard>> =
    flow {
        // The service is created inside the flow block, so each collection gets a new instance.
        val api = BindCardRepo.apiClient(null).createApi(ApiService::class.java)
        emit(api.addBankCard(addBankCardReq))
    }
