/*
 * Wraps two payment API calls in cold flows. Each flow builds a PaymentSdkApi from the injected
 * factory and emits one ApiResponse. Nothing runs until a flow is collected, and each collection
 * sends the request again.
 */
package com.briretia.thirdparty.data

import android.util.Base64
import api.PaymentSdkApi
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.commonbiz.network.BindBankAccountReq
import com.briretia.commonbiz.network.BindBankAccountResp
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PaymentSdkRepo(private val apiFactory: ApiFactory) {

    fun fetchBindBankAccountToken(bindBankAccountReq: BindBankAccountReq): Flow<ApiResponse<BindBankAccountResp>> = flow {
        val api = apiFactory.createApi<PaymentSdkApi>(PaymentSdkApi::class.java)
        emit(api.bindBankAccount(bindBankAccountReq))
    }

    fun fetchBGPayToken(cardInfo: GBPayRequestData): Flow<ApiResponse<GBPayTokenResponse>> = flow {
        // Basic auth: the key is the user name, the password is empty
        val key = AppBridge.instance.countryConfig.gbPayApiKey()
        // NO_WRAP keeps the encoded credentials on one line with no trailing newline, which an
        // HTTP header value needs.
        val encodedKey = Base64.encodeToString("$key:".toByteArray(), Base64.NO_WRAP)

        val api = apiFactory.createApi<PaymentSdkApi>(PaymentSdkApi::class.java)
        // The base URL and path are joined by plain concatenation, so the configured base must end
        // with a slash for the path to follow it correctly.
        val url = AppBridge.instance.countryConfig.gbPayBaseUrl() + "v1/tokens"
        val headers = mapOf("Authorization" to "Basic $encodedKey")
        emit(api.fetchGBPayToken(url, cardInfo, headers))
    }
}
