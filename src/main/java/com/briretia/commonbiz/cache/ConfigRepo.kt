/*
 * Wraps the global-config API call in a cold flow. Each collection emits one ApiResponse and keeps
 * the last successful payload in cachedConfig.
 */
package com.briretia.commonbiz.cache

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.data.ApiSuccessResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach

class ConfigRepo(private val apiFactory: ApiFactory) {

    @Volatile
    private var cachedConfig: GlobalConfig? = null

    fun globalConfigFlow(): Flow<ApiResponse<GlobalConfig>> {
        // A new API object is created on every call to globalConfigFlow.
        val api = apiFactory.createApi(ApiService::class.java)

        // Building the flow sends nothing. Each collect makes a fresh request.
        return flow { emit(api.getGlobalConfig()) }
            .onEach {
                if (it is ApiSuccessResponse) {
                    cachedConfig = it.data
                }
            }
    }
}
