/*
 * Submits the card credit application through an ApiService that it gets from the injected
 * ApiFactory. The raw ApiResponse is wrapped in a cold flow, so the request runs only when the
 * flow is collected.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.phcard

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class PHCardRepo @Inject constructor(
    private val apiFactory: ApiFactory
) {
    private val api: ApiService
        get() = apiFactory.createApi(ApiService::class.java)


    fun submit(applicationInfo: ApplicationInfo): Flow<ApiResponse<CreditApplicationResult>> {
        return flow {
            // A single emit per collection; an exception from the call reaches the collector.
            emit(api.submitCardCreditApplication(applicationInfo))
        }
    }
}
