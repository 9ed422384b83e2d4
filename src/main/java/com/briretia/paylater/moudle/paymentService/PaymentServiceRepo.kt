/*
 * Wraps the payment-method and binding API calls as cold flows.
 */
package com.briretia.paylater.moudle.paymentService

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.PaymentBindingInitReq
import com.briretia.commonbiz.network.PaymentBindingResultResp
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class PaymentServiceRepo(private val apiFactory: ApiFactory) {
    /**
     * Holds the data of the latest payment-method response; it is overwritten on each collection,
     * even with null.
     */
    private val paymentMethodsCache = AtomicReference<PaymentMethodsResp?>()

    fun doQueryPaymentSwitchResult(): Flow<ApiResponse<PaymentMethodsResp>> {
        // Nothing is requested until the flow is collected, and each collection creates the API
        // and makes a new request.
        return flow<ApiResponse<PaymentMethodsResp>> {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.fetchPaymentMethods())
        }.map { value ->
            paymentMethodsCache.set(value.data)
            value
        }
    }

    /**
     * Unlike the method query, the binding result is passed through without touching the cache.
     */
    fun initPaymentMethodBinding(req: PaymentBindingInitReq): Flow<ApiResponse<PaymentBindingResultResp>> {
        return flow {
            val api = apiFactory.createApi(ApiService::class.java)
            emit(api.initPaymentBinding(req))
        }
    }
}
