/*
 * Exposes three payment-method API calls as cold flows: each flow asks the factory for the
 * ApiService on every collection and emits one response. Nothing is sent until a collector runs
 * the flow.
 */
package com.briretia.paylater.moudle.paymentMethod.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.PaymentMethodReq
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentMethodRepo(private val apiFactory: ApiFactory) {
    fun fetchPaymentMethods(): Flow<ApiResponse<PaymentMethodsResp>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        emit(api.fetchPaymentMethods())
    }

    fun setPaymentMethodAsPrimary(id: String, type:String): Flow<ApiResponse<Any>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // The request takes the type first and the id second, the reverse of this method's
        // parameter order.
        val req = PaymentMethodReq(type, id)
        emit(api.setDefaultPaymentMethod(req))
    }

    fun delPaymentMethod(id: String, type:String): Flow<ApiResponse<Any>> = flow {
        val api = apiFactory.createApi(ApiService::class.java)
        // Built the same way as the set-as-primary request, with the type before the id.
        val req = PaymentMethodReq(type, id)
        emit(api.deletePaymentMethod(req))
    }
}
