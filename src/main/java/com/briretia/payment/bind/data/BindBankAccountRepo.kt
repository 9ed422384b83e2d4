/*
 * Wraps bank-binding network calls in cold flows: submit a bind request, list banks, and fetch a
 * bind result by id. Each flow emits one ApiResponse from an ApiService made by the injected
 * factory.
 */
package com.briretia.payment.bind.data

import com.briretia.commonbiz.network.Bank
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.BindBankAccountResultResp
import com.briretia.commonbiz.network.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class BindBankAccountRepo(private val apiFactory: ApiFactory) {

    fun bindBankAccount(bindBankAccountReq: BindBankAccountReq): Flow<ApiResponse<BindBankAccountResp>> {
        return flow {
            // Made inside the block, so the service is built and the request sent only when
            // collected, once per collection.
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.bindBankAccount(bindBankAccountReq))
        }
    }

    fun fetchBankList(): Flow<ApiResponse<List<Bank>>> {
        val api = apiFactory.createApi(ApiService::class.java)
        // asFlow calls getBankList on each collection, but this api object is made once, when the
        // method runs.
        return api::getBankList.asFlow()
    }

    fun fetchBindAccountResult(bindAccountId: String): Flow<ApiResponse<BindBankAccountResultResp>> {
        return flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.getBindBankAccountResult(bindAccountId))
        }
    }
}
