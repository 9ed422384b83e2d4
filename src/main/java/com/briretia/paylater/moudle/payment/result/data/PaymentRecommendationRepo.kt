/*
 * Wraps two ApiService calls for the payment-result screen as cold flows. Each flow, once
 * collected, builds the service through the injected ApiFactory, makes one request with the order
 * ID and a type string, and emits that single response cast to its typed ApiResponse. An exception
 * from the call reaches the collector.
 */
package com.briretia.paylater.moudle.payment.result.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.PaymentRecommendation
import com.briretia.commonbiz.network.PaymentSuccessPromo
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentRecommendationRepo(private var apiFactory: ApiFactory) {

    fun fetchPromo(orderID: String, promoType: String): Flow<ApiResponse<PaymentSuccessPromo>> = flow {
        val payResultApi = apiFactory.createApi(ApiService::class.java)
        emit(payResultApi.getPaymentSuccessPromos(orderID, promoType) as ApiResponse<PaymentSuccessPromo>)
    }

    fun fetchPaymentRecommendations(orderId: String, type: String): Flow<ApiResponse<PaymentRecommendation>> = flow {
        val payResultApi = apiFactory.createApi(ApiService::class.java)
        emit(payResultApi.getPaymentRecommendations(orderId, type) as ApiResponse<PaymentRecommendation>)
    }
}
