package com.briretia.paylater.deeplink

import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.deeplink.DeepLinkExtraInfo
import com.briretia.commonbiz.deeplink.DeepLinkInfo
import com.briretia.commonbiz.network.CardStatusResult
import com.briretia.core.bridge.AppBridge
import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.google.gson.reflect.TypeToken
import logging.Logger
import payment.PaymentIntentHelper

class DeepLinkHandler(
    private val paymentIntentHelper: PaymentIntentHelper
) {

    /**
     * A named TypeToken subclass keeps the List element type at runtime, which Gson needs because
     * generics are erased.
     */
    class DeepLinkExtraInfoListType : TypeToken<List<DeepLinkExtraInfo>>()

    private suspend fun onCardStatusResult(result: CardStatusResult) {
        /**
         * Closes the loading dialog opened by showLoadingDialog once the card status arrives.
         */
        LoadingDialogUtils.dismissLoadingDialog()
    }

    private suspend fun onEntryUriError(e: Throwable?, bizType: String?, friendlyMsg: String?) {
        LoadingDialogUtils.dismissLoadingDialog()

        // With no friendly message the error is silent: the loading dialog closes but no toast
        // appears.
        val msg = friendlyMsg ?: return
        ToastHelper.showToast(msg, ToastType.FAIL)
    }

    private suspend fun showLoadingDialog() {
        LoadingDialogUtils.showLoading()
    }

    private fun openPaymentRequestPage(deepLinkInfo: DeepLinkInfo, isQRSource: Boolean): Any? {
        val path = "/path/PaymentRequestMiddlePageActivity"
        Logger.log("navigator $path")
        val postcard = ARouter.getInstance().build(path)
        return postcard
            .withSerializable("DEEPLINKINFO", deepLinkInfo)
            .withBoolean("ISQRSOURCE", isQRSource)
            .navigation()
    }

    // A 'PaymentSource' query param already present takes precedence over isQRSource
    private suspend fun handlePaymentEntry(
        deepLinkInfo: DeepLinkInfo,
        isQRSource: Boolean
    ): Pair<Boolean, AtomeException?> = paymentIntentHelper.handlePaymentIntent(deepLinkInfo.apply {
        // persist the payment source, [QRCODE] or [OTHERS] depending on how the entry request was started
        query = (query?.toMutableMap() ?: mutableMapOf()).apply {
            // Only fills the key when it is absent, so an incoming PaymentSource is kept. The
            // value is stored as the enum name, e.g. "QRCODE".
            if (this["PaymentSource"] == null) put("PaymentSource", (if (isQRSource) PaymentSource.QRCODE else PaymentSource.OTHERS).name)
        }.toMap()
    })

    private fun openOfflineWeb(path: String): Any? {
        val routePath = "/path/webview"
        Logger.log("navigator $routePath")
        val postcard = ARouter.getInstance().build(routePath)
        return postcard.withObject(
            "arguments",
            WebViewActivity.Companion.Arguments(url = "https://${AppBridge.instance.config().host()}$path")
        ).navigation()
    }
}
