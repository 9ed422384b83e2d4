/*
 * Wraps two voucher API calls as cold flows that each emit a single response. The ApiService is
 * built inside each flow body, so nothing is requested until the flow is collected, and every
 * collection sends a new request. Errors thrown by a call reach the collector.
 */
package com.briretia.paylater.moudle.stylewebview.vocher

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.VoucherDetail
import com.briretia.commonbiz.network.VoucherPartyUsedReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class VoucherPartyRepo(private val apiFactory: ApiFactory) {

    fun postVoucherUsed(voucherPartyUsed: VoucherPartyUsedReq): Flow<ApiResponse<Any>> =
        flow<ApiResponse<Any>> {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.markVoucherUsed(voucherPartyUsed))
        }

    fun voucherDetail(transactionId: String): Flow<ApiResponse<VoucherDetail>> =
        flow<ApiResponse<VoucherDetail>> {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.getVoucherDetail(transactionId))
        }
}
