/*
 * Wraps saving a user address in a cold flow: each collection builds the API, sends the request
 * once and emits its single ApiResponse.
 */
package com.briretia.paylater.moudle.address.data

import com.briretia.commonbiz.network.AddressReq
import com.briretia.commonbiz.network.ApiService
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EditAddressRepo(private val apiFactory: ApiFactory) {

    fun saveAddress(address: AddressReq): Flow<ApiResponse<Any>> = flow {
        val response = apiFactory.createApi(ApiService::class.java).saveUserAddress(address)
        emit(response)
    }
}
