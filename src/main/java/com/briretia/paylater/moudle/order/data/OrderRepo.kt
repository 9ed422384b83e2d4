/*
 * Wraps five network calls as cold Flows. Each one builds an ApiService client from the injected
 * ApiFactory when collected, emits that call's single ApiResponse, and completes. The calls share
 * no state besides the factory and need no particular order.
 */
package com.briretia.paylater.moudle.order.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.EmailAuthInfo
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.SaveAuthCodeReq
import com.briretia.commonbiz.network.TrackingResult
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class OrderRepo(private val apiFactory: ApiFactory) {
    /**
     * The request runs only when the flow is collected, and runs again on every new collection.
     */
    fun getHasTracking(userId: String): Flow<ApiResponse<TrackingResult>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getTrackingStatus(userId))
    }

    fun getUserEmailAuthInfo(userId: String): Flow<ApiResponse<EmailAuthInfo>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getEmailAuthInfo(userId))
    }

    fun orderDetails(orderID: String): Flow<ApiResponse<Order>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getOrderInfo(orderID))
    }

    fun saveAuthCode(
        userId: String,
        code: String,
        emailCategory: String
    ): Flow<ApiResponse<Any>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // Only the code and category go in the request body, while userId is passed to the call
        // separately.
        val req = SaveAuthCodeReq(code, emailCategory)
        emit(api.saveAuthCode(userId, req))
    }

    /**
     * This differs from orderDetails only in calling getOrder rather than getOrderInfo.
     */
    fun fetchOrderDetails(orderID: String): Flow<ApiResponse<Order>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.getOrder(orderID))
    }
}
