/*
 * Exposes the deals request as a cold Flow that makes one request each time it is collected and
 * emits the ApiResponse.
 */
package com.briretia.paylater.moudle.deals.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Deals
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DealsRepo(private val apiFactory: ApiFactory) {

    fun fetchDeals(offset: Int?, type: String): Flow<ApiResponse<List<Deals>>> =
        flow {
            // The API instance is created inside the flow body, so nothing is built until the flow
            // is collected.
            val apiService = apiFactory.createApi<ApiService>(ApiService::class.java)
            val req = apiService.fetchDeals(offset = offset, type = type)
            emit(req)
        }
}
