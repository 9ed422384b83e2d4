/*
 * Looks up the card application status and routes the user by it: fetchAtomCardStatus feeds
 * asResource, and the success handler in request tracks an analytics event, then opens a web or
 * Flutter page chosen by the status. openWebView builds an https URL on the country's web host and
 * opens it in the in-app web view. Failures record only a failure event.
 */
package com.briretia.paylater.moudle.card

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.network.ApiService
import com.briretia.commonbiz.network.CardStatus
import com.briretia.commonbiz.network.CardStatusResult
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ApiFactory
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flowOn
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import flutter.bridge.NavigationRequest

class CardStatusRequest(
    private val apiFactory: ApiFactory,
    val flutterPageRouter: FlutterUrlRouter
) {

    // Opens the given path on the web host in the in-app web view, with the navigation bar hidden.
    fun openWebView(path: String, map: Map<String, String?>?) {
        val builder = Uri.Builder()
        builder.scheme("https")
            .authority(AppBridge.instance.countryConfig.getWebHost())
            .path(path)
        // A null map adds nothing, and entries with null values are skipped, so {"a" to "1", "b"
        // to null} yields only ?a=1.
        map?.entries?.forEach {
            it.value?.let { value ->
                builder.appendQueryParameter(it.key, value)
            }
        }

        Logger.d("navigator /path/webview")
        val data = builder.toString()

        ARouter.getInstance().build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Companion.Arguments(
                    url = data,
                    uiTheme = "HIDE_NAVIGATION"
                )
            )
            .navigation()
    }

    /**
     * flowOn(Dispatchers.Main) applies only to the upstream fetch and the asResource mapping; the
     * onSuccess and onFailure handlers chained after it run in the collector's context.
     */
    suspend fun request(): Flow<Resource<CardStatusResult>> =
        fetchAtomCardStatus().asResource().flowOn(Dispatchers.Main).onSuccess {
            val status = it?.status
            // A null result or null status shows the no-internet toast and returns early, so
            // neither the success event nor any navigation happens.
            status ?: run {
                ToastHelper.showToast(
                    Utils.getApp().getString(R.string.no_internet_toast),
                    ToastType.FAIL
                )
                return@onSuccess
            }
            EventReporter.track(
                ActionOuterClass.Action.ApplyCardStatusRequestResult,
                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                map = mapOf("status" to status.name)
            )
            // Statuses that fall to the else branch leave the user where they are.
            when (status) {
                CardStatus.NONE -> openWebView("/introduction", null)
                CardStatus.SYSTEM_CHECKING,
                CardStatus.RISK_AUDIT,
                CardStatus.THIRD_AUDIT -> openWebView("/verification-auditing", it.offlineQuery())
                CardStatus.RISK_REJECT,
                CardStatus.PRE_RISK_REJECT -> openWebView("/verification-risk-reject", it.offlineQuery())
                CardStatus.THIRD_REJECT -> openWebView("/verification-third-reject", it.offlineQuery())
                // Only APPLIED leaves the web view path, opening the Flutter card manager page
                // through the router.
                CardStatus.APPLIED -> {
                    val navigationRequest: NavigationRequest = NavigationRequest.Builder()
                        .setStrict(true)
                        .setPath("/path/card/card_manager")
                        .build()
                    flutterPageRouter.openPageByUrl(navigationRequest)
                }
                else -> {}
            }
        }.onFailure { _, _, _ ->
            EventReporter.track(
                ActionOuterClass.Action.ApplyCardStatusRequestResult,
                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure)
            )
        }

    /**
     * A bound reference to getCardStatus becomes a one-element flow: the API object is created
     * when this function is called, but the request runs only on collection.
     */
    private suspend fun fetchAtomCardStatus(): Flow<ApiResponse<CardStatusResult>> =
        apiFactory
            .createApi(ApiService::class.java)::getCardStatus
            .asFlow()
}
