/*
 * Exposes the bank-account binding calls as cold flows: one submits a bind request, and the other
 * queries the outcome by bind account id. Each flow emits one API response.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.BindBankAccountResultResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BindBankAccountRepo(private val apiFactory: ApiFactory) {
    fun bindBankAccount(bindBankAccountReq: BindBankAccountReq): Flow<ApiResponse<BindBankAccountResp>> {
        return flow {
            // The service is created inside the flow block, so it is built only when a collector
            // starts, and again on each collection.
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.bindBankAccount(bindBankAccountReq))
        }
    }

    fun fetchBindAccountResult(bindAccountId: String): Flow<ApiResponse<BindBankAccountResultResp>> {
        return flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.getBindBankAccountResult(bindAccountId))
        }
    }
}
