/*
 * Exposes two network calls as cold Flows. fetchWebJs logs upstream failures and then completes
 * without emitting. fetchReminders emits one response per collection and lets any exception reach
 * the collector.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ReminderResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import okhttp3.ResponseBody
import logging.Timber

class MainRepo(private val apiFactory: ApiFactory) {
    fun fetchWebJs(): Flow<ResponseBody> {
        // The API object is created now, but fetchWebJs runs on each collection; upstream
        // exceptions go to Timber.c.
        return apiFactory.createApi<ApiService>(ApiService::class.java)::getPluginScript.asFlow()
            .catch { e -> Timber.c(e) }
    }

    /**
     * Unlike fetchWebJs, the API object is created inside the flow, so a new one is made on every
     * collection rather than when this method is called.
     */
    fun fetchReminders(): Flow<ApiResponse<ReminderResp>> {
        return flow {
            val result = apiFactory.createApi<ApiService>(ApiService::class.java).getReminders()
            emit(result)
        }
    }
}
