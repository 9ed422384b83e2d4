/*
 * Wraps credit application submission in cold flows. Each public method returns a flow that, only
 * when collected, gets an ApiService from the factory and emits the single response of
 * submitCreditApplication.
 */
package com.briretia.commonbiz.user

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class ProcessCreditApplicationRepo(private val apiFactory: ApiFactory) {

    /**
     * Has no backing field, so every access asks apiFactory for a service again.
     */
    private val createCommonApi: ApiService
        get() = apiFactory.createApi(ApiService::class.java)

    suspend fun processCreditApplication(
        applicationInfo: ApplicationInfo,
    ): Flow<ApiResponse<CreditApplicationResult>> = flow {
        emit(
            createCommonApi.submitCreditApplication(applicationInfo),
        )
    }

    fun submit(
        applicationInfo: ApplicationInfo,
    ): Flow<ApiResponse<CreditApplicationResult>> = flow {
        emit(
            createCommonApi.submitCreditApplication(applicationInfo),
        )
    }
}
