/*
 * Backs an in-app web view by gating title updates, resolving a payment token and routing to a
 * payment page, and passing JS-bridge requests and tracking events to WebViewRepo. Titles reach
 * titleLiveData only after setTitleReady(true). handleWebPayment runs in viewModelScope and shows
 * a loading dialog while the request runs. On success it tracks the result and navigates through
 * ARouter with a DeepLinkInfo. On failure it shows a toast and tracks the failure. The two bridge
 * methods suspend and hand their CompletionHandler to the repository.
 */
package com.briretia.paylater.widget.webview.ui.vm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.facade.Postcard
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.mvvm.base.BaseViewModel
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.network.vo.asResource
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.widget.webview.data.WebViewRepo
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.EventOuterClass
import router.ARouterProvider
import wendu.dsbridge.CompletionHandler

class WebViewModel(private val webViewRepo: WebViewRepo) : BaseViewModel() {

    /**
     * Written with postValue, so it can be updated from a background thread.
     */
    val titleLiveData = MutableLiveData<String>()

    /**
     * While false, postTitle drops titles instead of queuing them, so a title sent before
     * setTitleReady(true) is lost.
     */
    private var titleReady = false

    val loadingState = MutableLiveData<Boolean>(false)

    fun postTitle(title: String) {
        if (titleReady) {
            titleLiveData.postValue(title)
        }
    }

    /**
     * Fetches the payment for a web token and, if it has a paymentId, opens the payment middle
     * page with it.
     */
    fun handleWebPayment(token: String) {
        viewModelScope.launch {
            webViewRepo.fetchPayment(token).asResource()
                .onStart {
                    LoadingDialogUtils.showLoading()
                }.onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog()
                    // A success with a null body or a null paymentId dismisses the loading dialog
                    // and does nothing else: it sends no tracking event and does not navigate.
                    it?.paymentId?.let { paymentId ->
                        EventReporter.track(
                            ActionOuterClass.Action.AppBrowserPaymentResult,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                            map = mapOf(
                                "paymentId" to paymentId
                            )
                        )
                        // The whole payment object and the IN_APP_BROWSER source name travel as
                        // the deep link's query map.
                        val data = mapOf(
                            "payment" to it,
                            "PaymentSource" to PaymentSource.IN_APP_BROWSER.name
                        )
                        val path = "/path/PaymentRequestMiddlePageActivity"
                        Logger.debug("navigator $path")
                        val postcard: Postcard = ARouterProvider.getInstance().build(path)
                        postcard.withSerializable(
                            "DEEPLINKINFO",
                            DeepLinkInfo(
                                type = "PAY_TO_PAYMENT",
                                id = paymentId,
                                status = "ENABLED",
                                query = data
                            )
                        ).navigation()
                    }
                }.onFailure { _, stateCode, message ->
                    LoadingDialogUtils.dismissLoadingDialog()
                    // The failure message is shown as it stands, and the tracking event records
                    // both that message and the stateCode.
                    ToastHelper.showToast(message, ToastType.FAIL)
                    EventReporter.track(
                        ActionOuterClass.Action.AppBrowserPaymentResult,
                        statusMessage = ETStatusMessage(
                            EventOuterClass.StatusMessage.Status.Failure,
                            message = message,
                            stateCode = stateCode
                        )
                    )
                }.collect()
        }
    }

    /**
     * Forwards a bridge request to the repository, which receives the CompletionHandler for the
     * reply.
     */
    suspend fun runBridgeAction(
        params: HashMap<*, *>,
        bridgeCallback: CompletionHandler<Any>
    ) {
        webViewRepo.proxyRequest(params, bridgeCallback)
    }

    fun setTitleReady(ready: Boolean) {
        titleReady = ready
    }

    /**
     * Forwards a bridge tracking event to the repository, together with its CompletionHandler.
     */
    suspend fun runBridgeEvent(
        params: HashMap<*, *>,
        bridgeCallback: CompletionHandler<Any>
    ) {
        webViewRepo.trackingEvent(params, bridgeCallback)
    }
}
