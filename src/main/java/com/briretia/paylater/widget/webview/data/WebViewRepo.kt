/*
 * Turns requests that a web page sends as untyped maps into HTTP calls on ApiService, and answers
 * each one through its CompletionHandler. The answer is a JSON object with data, status, headers
 * and config keys, plus appErrorMessage on most failures. proxyRequest and trackingEvent check the
 * map first, run the call on the IO dispatcher, and turn any Throwable into a status 400 reply.
 * proxyRequest also passes its reply to handleResponse. The other methods each wrap one typed
 * ApiService call in a cold Flow, so the request only runs when the flow is collected.
 */
package com.briretia.paylater.widget.webview.data

import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.ClaimVoucherReq
import com.briretia.commonbiz.network.FavoriteMerchantUrlReq
import com.briretia.commonbiz.network.FavoritePage
import com.briretia.commonbiz.network.OnlineMerchantInfo
import com.briretia.commonbiz.network.Payment
import com.briretia.commonbiz.network.VoucherClaimResult
import com.briretia.commonbiz.utils.postUserExceptionEvent
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.ApiHosts
import com.blankj.utilcode.util.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import logging.AppLogger
import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

class WebViewRepo(private val apiFactory: ApiFactory) {
    /**
     * Reads the code and message from the "data" object of a reply built by proxyRequest, which
     * holds the response body, and passes them to postUserExceptionEvent. If "data" is missing,
     * the empty JSONObject default is searched instead.
     */
    private fun handleResponse(json: JSONObject) {
        val data = JsonUtils.getJSONObject(json, "data", JSONObject())
        val responseCode = JsonUtils.getString(data, "code")
        val responseMsg = JsonUtils.getString(data, "message")
        AppLogger.d(" responseCode $responseCode responseMsg $responseMsg")
        postUserExceptionEvent(responseCode, responseMsg)
    }

    // Forwards a request from the web page through the app's API client and reports the result to the page
    suspend fun proxyRequest(map: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        try {
            // The casts use as?, so a value of the wrong type becomes null and is treated the same
            // as a missing key.
            val method = map?.get("method") as? String
            val url = map?.get("url") as? String
            // This cast is unchecked: the map's key and value types are not verified here.
            val headers = (map?.get("headers") as? Map<String, String>) ?: mapOf()
            // A blank or missing method or url gets a 400 reply at once, and no network call is
            // made.
            if (method.isNullOrBlank() || url.isNullOrBlank()) {
                handler.complete(
                    JSONObject(
                        mapOf(
                            "data" to null,
                            "status" to 400,
                            "headers" to null,
                            "config" to map,
                            "appErrorMessage" to "url path or method cant be empty!!!"
                        )
                    )
                )
                return
            }
            withContext(Dispatchers.IO) {
                // Method names must match exactly. For example, "get" in lower case falls to the
                // unsupported branch.
                val resp = when (method) {
                    "GET" -> {
                        // Only one leading slash is removed before the path is appended to the
                        // base URL, so "/orders" and "orders" give the same result.
                        val url2 = apiFactory.baseUrl + url.removePrefix("/")
                        val apiService = apiFactory.createApi(ApiService::class.java)
                        apiService.getDynamicUrl(url2, headers)
                    }

                    "POST" -> {
                        val postData = map?.get("data")
                        val url2 = apiFactory.baseUrl + url.removePrefix("/")
                        val apiService = apiFactory.createApi(ApiService::class.java)
                        // A POST with no "data" entry goes to the bodyless endpoint instead of
                        // sending a null body.
                        if (postData == null) {
                            apiService.postDynamicUrlWithoutBody(url2, headers)
                        } else {
                            apiService.postDynamicUrl(url2, postData, headers)
                        }
                    }

                    "DELETE" -> {
                        val postData = map?.get("data")
                        val url2 = apiFactory.baseUrl + url.removePrefix("/")
                        val apiService = apiFactory.createApi(ApiService::class.java)
                        // DELETE always sends a body, using an empty map when the page gave none.
                        apiService.deleteDynamicUrl(url2, postData ?: emptyMap<String, Any>(), headers)
                    }

                    else -> {
                        handler.complete(
                            JSONObject(
                                mapOf(
                                    "data" to null,
                                    "status" to 400,
                                    "headers" to null,
                                    "config" to map,
                                    "appErrorMessage" to "unsupported method $method"
                                )
                            )
                        )
                        // Returning null lets resp?.let below skip its work, so the handler is
                        // completed only once for an unsupported method.
                        null
                    }
                }
                resp?.let {
                    val result = JSONObject(
                        mapOf(
                            "data" to resp.body(),
                            "status" to resp.code(),
                            "headers" to resp.headers(),
                            "config" to map
                        )
                    )
                    handler.complete(result)
                    // The reply goes to the page first. The same JSON is then checked for an
                    // app-level error code.
                    handleResponse(result)
                }
            }
        } catch (e: Throwable) {
            // Failures from the network call, from building the JSON, or from the handler all end
            // here. e.message may be null.
            val result = JSONObject(
                mapOf(
                    "data" to null,
                    "status" to 400,
                    "headers" to null,
                    "config" to map,
                    "appErrorMessage" to e.message
                )
            )
            handler.complete(result)
            AppLogger.e("proxyRequest $e resp $result")
        }
    }

    /**
     * Works like proxyRequest but always POSTs to the event tracking host instead of
     * apiFactory.baseUrl. The "data" entry must already be a String, because any other type is
     * treated as missing.
     */
    suspend fun trackingEvent(map: HashMap<*, *>?, handler: CompletionHandler<Any>) {
        try {
            val url = map?.get("url") as? String
            val postData = map?.get("data") as? String
            val headers = (map?.get("headers") as? Map<String, String>) ?: mapOf()
            if (postData.isNullOrBlank() || url.isNullOrBlank()) {
                handler.complete(
                    JSONObject(
                        mapOf(
                            "data" to null,
                            "status" to 400,
                            "headers" to null,
                            "config" to map,
                            "appErrorMessage" to "url path or data cant be empty!!!"
                        )
                    )
                )
                return
            }
            withContext(Dispatchers.IO) {
                // The same one-slash trim as in proxyRequest applies, here against
                // ApiHosts.eventTrackingHost.
                val url2 = ApiHosts.eventTrackingHost + url.removePrefix("/")
                val apiService = apiFactory.createApi(ApiService::class.java)
                val resp = apiService.postStringBody(
                    url2,
                    postData,
                    headers
                )
                val result = JSONObject(
                    mapOf(
                        "data" to resp.body(),
                        "status" to resp.code(),
                        "headers" to resp.headers(),
                        "config" to map
                    )
                )
                handler.complete(result)
            }
        } catch (e: Throwable) {
            // Unlike in proxyRequest, this error reply has no appErrorMessage, so the page only
            // sees status 400.
            val result = JSONObject(
                mapOf("data" to null, "status" to 400, "headers" to null, "config" to map)
            )
            handler.complete(result)
            AppLogger.e("trackingEvent $e resp $result")
        }
    }

    /**
     * The claim is always sent with the fixed "MERCHANT_HOMEPAGE" source. Each collection of the
     * flow sends a new claim request.
     */
    fun claimVoucher(campaignId: String): Flow<ApiResponse<VoucherClaimResult>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        emit(apiService.claimCampaignReward(campaignId, ClaimVoucherReq("MERCHANT_HOMEPAGE")))
    }

    /**
     * Emits exactly one response per collection. Exceptions from the call reach the collector,
     * because no error is caught here.
     */
    fun favoriteMerchantUrl(req: FavoriteMerchantUrlReq): Flow<ApiResponse<FavoritePage>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        emit(apiService.getFavoritePage(req))
    }

    /**
     * Like the other flow wrappers, this creates a fresh ApiService from the factory on each
     * collection.
     */
    fun fetchOnlineMerchantInfo(merchantBrandId: String): Flow<ApiResponse<OnlineMerchantInfo>> =
        flow {
            val apiService = apiFactory.createApi(ApiService::class.java)
            emit(apiService.getOnlineMerchant(merchantBrandId))
        }

    /**
     * The token is passed unchanged to getPublicPayment, and the flow emits that single response.
     */
    fun fetchPayment(token: String): Flow<ApiResponse<Payment>> = flow {
        val apiService = apiFactory.createApi(ApiService::class.java)
        emit(apiService.getPublicPayment(token))
    }
}
