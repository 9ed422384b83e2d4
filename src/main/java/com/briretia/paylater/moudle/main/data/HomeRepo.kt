package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Campaigns
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The no-merchant home's data: the running campaigns (GET api/campaigns) with their floating
 * button and popups.
 */
class HomeRepo(private val apiFactory: ApiFactory) {
    fun getCampaigns(): Flow<ApiResponse<Campaigns>> {
        return flow {
            emit(apiFactory.createApi<ApiService>(ApiService::class.java).getCampaigns())
        }
    }
}
