/*
 * Wraps the card-binding network calls, all made through an ApiService built by the injected
 * ApiFactory. The token request is a plain suspend call that returns null on any failure. Every
 * other method returns a cold flow that builds the API and emits exactly one response when
 * collected. Errors in those flows reach the collector. The factory is the only state shared
 * between calls.
 */
package com.briretia.payment.bind.data

import android.util.Base64
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CardNoReq
import com.briretia.commonbiz.network.GBPayRequestData
import com.briretia.commonbiz.network.GBPayTokenResponse
import com.briretia.commonbiz.network.TDSQueryRequest
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.utils.JsonUtils
import kotlinx.coroutines.flow.flow

class BindCardRepo constructor(
    private val apiFactory: ApiFactory
) {
    suspend fun fetchBGPayToken(data: GBPayRequestData): GBPayTokenResponse? {
        // The body is untyped, so it is serialised back to JSON and parsed as GBPayTokenResponse.
        // A null body gives null.
        return try {
            // Basic auth: the key is the user name, the password is empty
            val key = AppBridge.instance.countryConfig.gbPayApiKey() + ":"
            // NO_WRAP keeps the encoded credentials on one line, so no line break ends up inside
            // the header value.
            val encodedKey =
                Base64.encodeToString(key.toByteArray(), Base64.NO_WRAP)

            // The base URL is joined directly to "v1/tokens", so the configured URL must end with
            // "/".
            val response = apiFactory.createApi(ApiService::class.java).postDynamicUrl(
                "${AppBridge.instance.countryConfig.gbPayBaseUrl()}v1/tokens",
                data,
                mapOf("Authorization" to "Basic $encodedKey")
            )

            (response.body() as HashMap<*, *>?)
                ?.let { JsonUtils.toJson(it) }
                ?.let { JsonUtils.fromJson(it, GBPayTokenResponse::class.java) }
        } catch (e: Exception) {
            e.printStackTrace()
            // Every exception becomes null, so callers cannot tell a failed request from an empty
            // response.
            null
        }
    }

    /**
     * Nothing is sent until the flow is collected, and each new collection sends the request
     * again.
     */
    fun addBankCard(addBankCardReq: AddBankCardReq) = flow {
        emit(
            apiFactory
                .createApi(ApiService::class.java)
                .addBankCard(addBankCardReq)
        )
    }

    fun fetchCardBin(cardNo: String) = flow {
        emit(
            apiFactory
                .createApi(ApiService::class.java)
                .queryCardBin(CardNoReq(cardNo))
        )
    }

    fun fetchStripeClientSecret(paymentMethodId: String?, binQueryCardNo: String?) = flow {
        emit(
            apiFactory
                .createApi(ApiService::class.java)
                .getStripeClientSecret(paymentMethodId, binQueryCardNo)
        )
    }

    fun queryThreeDSResult(encryptedCardToken: TDSQueryRequest) = flow {
        emit(
            apiFactory
                .createApi(ApiService::class.java)
                .submitThreeDSResult(encryptedCardToken)
        )
    }

    fun threeDSecureResultReason(setupIntentId: String) = flow {
        emit(
            apiFactory
                .createApi(ApiService::class.java)
                .getLatestSetupAttempt(setupIntentId)
        )
    }

    companion object {
        /** The API factory a repo holds, for the card-flow pieces that reach it from outside; null has none. */
        fun apiClient(repo: BindCardRepo?): ApiFactory = repo!!.apiFactory
    }
}
