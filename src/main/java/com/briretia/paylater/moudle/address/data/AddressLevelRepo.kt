/*
 * Wraps the area lookup in a cold flow that emits one ApiResponse each time it is collected.
 */
package com.briretia.paylater.moudle.address.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AddressLevelRepo(private val apiFactory: ApiFactory) {

    /**
     * Each collection builds the API and repeats the request, and null level arguments go to
     * getAreas unchanged.
     */
    fun fetchAddressLevels(level1: String?, level2: String?, level3: String?): Flow<ApiResponse<List<String>>> = flow {
        val response = apiFactory.createApi(ApiService::class.java).getAreas(
            level1,
            level2,
            level3
        )
        emit(response)
    }
}
