/*
 * Runs a KYC liveness screen on top of a base liveness activity, using one view model for the
 * license check and another for KYC data. Setup puts KYC progress on the title bar and observes
 * license, loading and error live data. The base class's verify callback builds an ApplicationInfo
 * from the photo, the KYC modules and the credit application id, then submits it in the lifecycle
 * scope. Success and errors go to the injected result handler. Leaving the screen resets the
 * payment intent helper.
 */
package com.briretia.biometrics.kyc

import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.biometrics.BaseLivenessActivity
import com.briretia.biometrics.R
import com.briretia.commonbiz.network.ApplicationInfo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onRunning
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.toast
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.kyc.ProcessKycResultHandle
import com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import verification.VerifyResult
import payment.PaymentIntentHelper
import proto.Page

@Route(path = "/liveness/KYCLivenessActivity")
open class KYCLivenessActivity : Hilt_KYCLivenessActivity(){
    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var processKycResultHandle: ProcessKycResultHandle

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    val livenessViewModel: LivenessViewModel by viewModels()

    override val kycViewModel: KycViewModel by viewModels()

    override fun initView() {
        super.initView()
        dataBinding.apply {
            titleBar.progress = kycViewModel.getProgressRatio()
            // The progress bar is hidden while the KYC view model reports that it is processing.
            titleBar.setProgressVisible(!kycViewModel.isProcessing())
        }
        // Two onVerifyResult overloads exist, and the observer's Boolean type picks the
        // single-argument one.
        livenessViewModel.licenseResultData.observe(this, ::onVerifyResult)
        livenessViewModel.loadingStateData.observe(this, ::onLoadingChanged)
        livenessViewModel.errorMessageData.observe(this, ::showErrorToast)
    }

    /**
     * A passed license check hides the error title, shows the promotion container and starts
     * verifyLiveness. A failed check only shows a toast and leaves the views unchanged.
     */
    private fun onVerifyResult(isVerified: Boolean) {
        if (isVerified) {
            dataBinding.tvLivenessErrorTitle.root.visibility = View.GONE
            dataBinding.promotionContainer.root.visibility = View.VISIBLE
            verifyLiveness()
        } else {
            getString(R.string.string_liveness_verifying_failed).toast()
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {

        if (isLoading) showLoading(this)
        else dismissLoadingDialog(this)
    }

    private fun showErrorToast(errorMessage: String?) {
        // A null or empty message shows no toast.
        if (!errorMessage.isNullOrEmpty()) {
            errorMessage.toast(type = ToastType.FAIL)
        }
    }

    override fun getLivenessToken(): String {
        // Falls back to an empty string when there is no current user id.
        return livenessViewModel.getCurrentUserId() ?: ""
    }

    override fun onDetectionStart() {
        livenessViewModel.clickNext()
    }

    override fun onVerifyResult(photo: String?, evidence: VerifyResult?) {
        val buryPointUserInfo = kycViewModel.buryPointUserInfo
        // This stays null when buryPointUserInfo is null, and the submission is still sent.
        val creditApplicationId = buryPointUserInfo?.creditApplicationId
        val modules = kycViewModel.buildSubmitModules()
        submitApplicationInfo(
            ApplicationInfo(
                livenessPhoto = photo,
                modules = modules,
                creditApplicationId = creditApplicationId
            )
        )
    }

    override fun getPageAnalytics(): ETLocation? =
        ETLocation(Page.PageName.FacialVerification)

    /**
     * Keeping the lambda in a field makes onLeave return the same instance on every read.
     */
    private val leaveCallback: () -> Unit = {
        paymentIntentHelper.reset()
    }

    override val onLeave: (() -> Unit)?
        get() = leaveCallback

    open fun submitApplicationInfo(applicationInfo: ApplicationInfo) {
        lifecycleScope.launch {
            // The submission result is a flow. Its chained handlers react to running, success and
            // error states, and collect() drives it, so collection ends with the lifecycle scope.
            kycViewModel.submitApplication(applicationInfo)
                .onSuccess { submitData ->
                    submitData?.let {
                        processKycResultHandle.handleSuccess(
                            kycViewModel, it
                        ) {
                            submitSuccess()
                        }
                    }
                }
                .onError { throwable, errorCode, errorMsg ->
                    processKycResultHandle.handleError(
                        kycViewModel,
                        throwable,
                        errorCode,
                        errorMsg
                    )
                }
                .onRunning { showLoading() }
                .collect()
        }

    }
}
