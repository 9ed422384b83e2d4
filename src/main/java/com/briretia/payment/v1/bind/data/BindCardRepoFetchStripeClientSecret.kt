/*
 * Requests a Stripe client secret in a cold flow. Both strings go straight to
 * getStripeClientSecret, and each collection emits one response.
 */
package com.briretia.payment.v1.bind.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.payment.bind.data.BindCardRepo
import com.briretia.commonbiz.network.StripeClientSecret
import com.briretia.core.network.data.ApiResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

private fun fetchStripeClientSecret(
    paymentMethodId: String,
    binQueryCardNo: String
): Flow<ApiResponse<StripeClientSecret>> = flow {
    // The service is built only when the flow is collected, not when this function is called.
    val api = BindCardRepo.apiClient(null).createApi(ApiService::class.java)
    emit(
        api.getStripeClientSecret(
            paymentMethodId,
            binQueryCardNo
        )
    )
}
