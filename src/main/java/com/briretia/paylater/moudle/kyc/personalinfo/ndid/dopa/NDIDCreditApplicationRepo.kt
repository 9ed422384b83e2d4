/*
 * Wraps the NDID registration-code submit endpoint as a cold Flow. Each collection asks the
 * factory for the API and emits the single response.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.NDIDCreditApplicationResult
import com.briretia.commonbiz.network.NDIDSubmitReq
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NDIDCreditApplicationRepo(
    private val apiFactory: ApiFactory
) {
    /**
     * Because this is a getter, createApi runs on every access rather than being cached.
     */
    private val api get() = apiFactory.createApi(ApiService::class.java)

    fun submit(applicationInfo: NDIDSubmitReq): Flow<ApiResponse<NDIDCreditApplicationResult>> = flow {
        emit(api.submitNdidRegCode(applicationInfo))
    }
}
