/*
 * Handles a successful KYC submission in the card flow. It closes the loading dialog, records the
 * result, and copies the returned user info and credit order id into the view model's tracking
 * object and bundle. On the final step it publishes a KYC_RESULT event and starts a card status
 * request in the view model's scope. That request shows a loading dialog while it runs, closes it
 * on success, and opens a disconnect web page on error. On any other step it runs onFallback
 * instead.
 */
package com.briretia.paylater.moudle.kyc

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.network.CreditApplicationResult
import com.briretia.commonbiz.service.AppsFlyerTracker
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.paylater.PaymentIntentImpl
import com.briretia.paylater.moudle.card.CardStatusRequest
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class CardProcessKycResultHandle(
    activity: Activity,
    paymentIntentImpl: PaymentIntentImpl,
    private val appsFlyer: AppsFlyerTracker,
    private val cardStatusRequest: CardStatusRequest
) : ProcessKycResultHandle(activity, paymentIntentImpl, appsFlyer) {

    override fun handleSuccess(
        processViewModel: BaseKycViewModel,
        result: CreditApplicationResult,
        onSuccess: (() -> Unit)?,
        onFallback: (() -> Unit)?
    ) {
        LoadingDialogUtils.dismissLoadingDialog(activity)
        trackSubmitResult(processViewModel, result, "SUCCESS", "SUCCESS")
        processViewModel.buryPointUserInfo?.let {
            it.userInfo = result.userInfo
            it.increaseCreditOrderId = result.increaseCreditOrderId
        }
        // The object is stored in the bundle after it has been updated, so the bundle carries the
        // new userInfo and order id; if bundle is null, nothing is stored.
        processViewModel.bundle?.putSerializable("user_info_for_bury_point", processViewModel.buryPointUserInfo)

        if (isFinalSubmit(processViewModel)) {
            BoostManager.instance.launcherConfig.publish(
                "KYC_RESULT",
                emptyMap<String, String>()
            )
            // The final step succeeded, so query the card status next
            checkCardStatus(processViewModel)
        } else {
            onFallback?.invoke()
        }

        // This runs after both branches, so the event is logged for every successful step, not
        // only the final one.
        appsFlyer.logEvent2(Utils.getApp(), "Application_Success")
    }

    private fun checkCardStatus(processViewModel: BaseKycViewModel) {
        // The request's Flow is cold, so nothing is sent until collect() runs at the end of this
        // chain; it runs in viewModelScope, so it is cancelled when the view model is cleared.
        processViewModel.viewModelScope.launch {
            cardStatusRequest.request().onLoading {
                LoadingDialogUtils.showLoading(activity)
            }.onSuccess {
                LoadingDialogUtils.dismissLoadingDialog(activity)
            }.onError { _, _, _ ->
                LoadingDialogUtils.hideLoading()
                // On error the loading dialog is hidden without the activity, and the disconnect
                // page is opened with no extra data.
                cardStatusRequest.openWebView("/network-disconnect", null)
            }.collect()
        }
    }
}
