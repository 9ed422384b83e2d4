/*
 * Wraps three ApiService calls as cold single-value Flows built from the injected ApiFactory: the
 * bank list, a card BIN lookup and a binding-result check. Nothing is requested until a caller
 * collects, and each collection repeats the request and emits its one ApiResponse.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Bank
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.CardNoReq
import com.briretia.commonbiz.network.PaymentBindingResultReq
import com.briretia.commonbiz.network.PaymentBindingResultResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindPaymentMethodRepo(
    private val apiFactory: ApiFactory
) {
    fun fetchBankList(): Flow<ApiResponse<List<Bank>>> {
        // Unlike the other two methods, this one creates the service when the method is called,
        // not when the flow is collected.
        val api = apiFactory.createApi(ApiService::class.java)
        return flow {
            emit(api.getBankList())
        }
    }

    fun fetchCardBin(cardNo: String): Flow<ApiResponse<CardBinResp>> {
        return flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.queryCardBin(CardNoReq(cardNo)))
        }
    }

    fun verifyPaymentBindingResult(req: PaymentBindingResultReq): Flow<ApiResponse<PaymentBindingResultResp>> {
        return flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.getPaymentBindingResult(req))
        }
    }
}
