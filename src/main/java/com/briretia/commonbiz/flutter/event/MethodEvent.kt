/*
 * Sends named events with their payloads to Flutter through the BoostManager registry, which is
 * looked up again on every call. Only refreshLanguage switches to the main dispatcher; every other
 * method broadcasts on the caller's thread. A null registry makes each call a silent no-op.
 */
package com.briretia.commonbiz.flutter.event

import com.briretia.boost.BoostManager
import com.briretia.commonbiz.flutter.FlutterEngineOptionsFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.utils.JsonUtils
import flutter.bridge.FlutterHostRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object MethodEvent {
    private fun getChannel(): FlutterHostRegistry? {
        return BoostManager.getInstance().boostConfig
    }

    fun refreshLanguage() {
        // The locale code is read when the coroutine runs, not when refreshLanguage is called.
        GlobalScope.launch(Dispatchers.Main) {
            getChannel()?.broadcast(
                "refreshLocalized",
                mapOf("value" to FlutterEngineOptionsFactory.getLocaleCode())
            )
        }
    }

    /**
     * Method => bnplRepaymentResult
     */
     fun sendBnplRepaymentResult(result: ApiResponse<Any>) {
        // The whole ApiResponse is serialized to a JSON string under the key "data".
        getChannel()?.broadcast("bnplRepaymentResult", mapOf("data" to JsonUtils.toJson(result)))
    }

    /**
     * Method => cardRepaymentResult
     */
     fun sendCardRepaymentResult(result: ApiResponse<Any>) {
        getChannel()?.broadcast("cardRepaymentResult", mapOf("data" to JsonUtils.toJson(result)))
    }

    fun sendReloadData(expectTab: String) {
        // The event name comes from the tab: expectTab "home" broadcasts "homeReloadData" with
        // pageName "home".
        getChannel()?.broadcast("${expectTab}ReloadData", mutableMapOf("pageName" to expectTab))
    }


    /**
     * Method => otcSelectedResult
     */
    fun sendOtcSelectedResult(otcJson: String) {
        getChannel()?.broadcast("otcSelectedResult", mapOf("selectedOTC" to otcJson))
    }
    fun sendEvent(method: String, callbackInfo: Map<String, String>) {
        // The method name and map are passed through unchanged, so the receiver must already know
        // both.
        getChannel()?.broadcast(method, callbackInfo)
    }
    fun sendPaymentMethodSelected(id: String?, paymentMethodType: String?) {
        // A null id or payment method type is sent as a null value, not left out of the map.
        getChannel()?.broadcast("paymentMethodSelected", mapOf("id" to id,
            "paymentMethodType" to paymentMethodType
            ))
    }
}
