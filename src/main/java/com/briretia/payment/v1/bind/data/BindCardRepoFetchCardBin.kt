/*
 * Looks up card BIN data in a cold flow. When collected, it wraps the card number in a CardNoReq
 * and emits the single queryCardBin response.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.commonbiz.network.CardBinResp
import com.briretia.commonbiz.network.CardNoReq
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun fetchCardBin(cardNo: String): Flow<ApiResponse<CardBinResp>> = flow {
    val api = BindCardRepo.apiClient(null).createApi(ApiService::class.java)
    // The raw card number is the request's only input, and it is sent without checks.
    val req = CardNoReq(cardNo)
    emit(api.queryCardBin(req))
}
