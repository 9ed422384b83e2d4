/*
 * Wraps the home page API calls as cold Flows that each emit one ApiResponse per collection. None
 * of them catches errors, so failures reach the collector.
 */
package com.briretia.paylater.moudle.main.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.Campaigns
import com.briretia.commonbiz.network.HomePageData
import com.briretia.commonbiz.network.MerchantBrand
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class NewHomeRepo(private var apiFactory: ApiFactory) {
    fun fetchHomePageData(requestId: String?, latitude: String?, longitude: String?): Flow<ApiResponse<HomePageData>> {
        return flow {
            // The nullable request id and coordinates are passed to getHomePage unchanged.
            val result = apiFactory.createApi<ApiService>(ApiService::class.java).getHomePage(requestId, latitude, longitude)
            emit(result)
        }
    }

    fun fetchCampaigns(): Flow<ApiResponse<Campaigns>> {
        // Unlike the other two methods, the API object is created when fetchCampaigns is called,
        // and getCampaigns runs again on each collection.
        return apiFactory.createApi<ApiService>(ApiService::class.java)::getCampaigns.asFlow()
    }

    fun fetchHomePageMerchantBrands(
        limit: Int,
        offset: Int
    ): Flow<ApiResponse<List<MerchantBrand>>> {
        return flow {
            val result = apiFactory.createApi<ApiService>(ApiService::class.java)
                .getMerchantBrandPages(limit, offset)
            emit(result)
        }
    }
}
