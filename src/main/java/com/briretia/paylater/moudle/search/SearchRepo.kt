/*
 * Wraps ApiService search calls in Flows for the search screen. Each call gets the service from
 * the ApiFactory passed to the constructor. The result and suggestion flows send their request
 * only when collected and emit one ApiResponse.
 */
package com.briretia.paylater.moudle.search

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.HotSearch
import com.briretia.commonbiz.network.SearchMerchantBrandResult
import com.briretia.commonbiz.network.SearchSuggestion
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flow

class SearchRepo(private val apiFactory: ApiFactory) {

    fun fetchHotSearch(): Flow<ApiResponse<HotSearch>> {
        // The service is created when this method runs, because the bound reference evaluates its
        // receiver at once; getHotSearchWords itself runs only when the flow is collected.
        return (apiFactory.createApi<ApiService>(ApiService::class.java)::getHotSearchWords).asFlow()
    }

    fun getSearchResult(query: String, searchLocation: String): Flow<ApiResponse<SearchMerchantBrandResult>> {
        return flow { emit(getApiService().searchMerchantBrands(query, searchLocation)) }
    }

    fun getSearchSuggestions(keyword: String): Flow<ApiResponse<List<SearchSuggestion>>> {
        return flow { emit(getApiService().getSearchSuggestions(keyword)) }
    }

    /**
     * Called inside each flow block, so those services are obtained at collection time.
     */
    fun getApiService(): ApiService {
        return apiFactory.createApi<ApiService>(ApiService::class.java)
    }
}
