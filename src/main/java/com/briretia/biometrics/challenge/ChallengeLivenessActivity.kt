/*
 * Activity for the challenge face check, driven by ChallengeViewModel's UI state. Starting
 * detection sends the launch token to clickNext. A passed licence check swaps the guide for the
 * liveness content and starts liveness. A verify result is sent to verifyFaceRecognition, and on
 * success the returned face token is put into extras before submitSuccess. Error codes choose
 * between a blocking popup that closes the activity, a retry prompt and a toast.
 */
package com.briretia.biometrics.challenge

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.biometrics.BaseLivenessActivity
import com.briretia.biometrics.R
import com.briretia.commonbiz.R as commonBizR
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import dagger.hilt.android.AndroidEntryPoint
import databinding.ActivityLivenessNew1Binding
import verification.VerifyResult
import proto.Page

@AndroidEntryPoint
@Route(path = "/liveness/ChallengeLivenessActivity")
class ChallengeLivenessActivity : Hilt_ChallengeLivenessActivity() {

    /**
     * Read from extras on first access, with an empty string when the key is missing. Once read it
     * is cached, so the face token later written under the same key does not change it.
     */
    private val tokenDelegate = lazy {
        extras.getString("token", "")
    }

    private val token by tokenDelegate

    /**
     * Scoped to this activity, so the state survives configuration changes.
     */
    private val viewModelDelegate = viewModels<ChallengeViewModel>()

    private val viewModel by viewModelDelegate

    override fun initViewBinding(binding: ActivityLivenessNew1Binding) {
        super.initViewBinding(binding)
        dataBinding.titleBar.setTitle(ResourceUtils.getString(R.string.string_liveness_facial_verification))
        dataBinding.titleBar.setProgressVisible(false)
    }

    override fun initData() {
        super.initData()
        val activity = this
        // Each emission carries the full state, so the loading dialog is re-shown or dismissed on
        // every one.
        viewModel.getUiState().observe(activity) {
            with(it) {
                if (showLoading) {
                    LoadingDialogUtils.showLoading(activity)
                } else {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                }

                // Reading value does not consume the event, so every uiState emission that still
                // carries this result runs the branch again.
                licenceCheckResult?.let { result ->
                    if (result.value == true) {
                        // Hides the guide and shows the liveness content before liveness starts,
                        // so the camera content is visible.
                        dataBinding.includeLivenessGuide.root.visibility = View.GONE
                        dataBinding.includeLivenessContent.root.visibility = View.VISIBLE
                        activity.startLiveness()
                    } else {
                        ToastHelper.showToast(
                            getString(R.string.string_liveness_verifying_failed),
                            ToastType.FAIL
                        )
                    }
                }

                showError?.let { data ->
                    if (!data.consumed) {
                        // take() marks the event consumed, so later emissions skip it;
                        // value.second is an error code and value.third an optional message.
                        data.take()?.let { value ->
                            LoadingDialogUtils.dismissLoadingDialog(activity)
                            val errMsg = value.third ?: "Unknown Http request error"
                            when (value.second) {
                                "IMPROPER_OPERATION", "IVS_ACCOUNT_BLOCK" -> {
                                    // The popup cannot be closed by back, by tapping outside or by
                                    // a close button, so its confirm button, which finishes the
                                    // activity, is the only way out.
                                    CommonPopup.Builder(activity)
                                        .setTitle(errMsg)
                                        .setConfirmText(ResourceUtils.getString(commonBizR.string.ok))
                                        .setCloseVisible(false)
                                        .setBackPressDismiss(false)
                                        .setTouchOutsideDismiss(false)
                                        .setEventName("ExceedMaxTry")
                                        .setConfirmListener {
                                            activity.finish()
                                        }.show(activity)
                                }

                                "FACE_RECOGNITION_INCORRECT" -> {
                                    // The raw message is passed on, so it may be null here, unlike
                                    // errMsg.
                                    activity.showErrorAndRetry(value.third)
                                }
                                else -> {
                                    // Any other code, or a missing one, only shows a toast with
                                    // the message or the fallback text.
                                    ToastHelper.showToast(errMsg, ToastType.FAIL)
                                }
                            }
                        }
                    }
                }

                // This event is not checked or marked consumed, so any emission still carrying it
                // repeats the toast and the submit.
                faceRecognitionSuccess?.let { data ->
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    ToastHelper.showToast(ResourceUtils.getString(R.string.identity_verified), ToastType.SUC)
                    // The value is cast to String; any other type throws here.
                    val faceToken = data.value as String
                    activity.extras.putString("token", faceToken)
                    activity.submitSuccess(true)
                }
            }
        }
    }

    /**
     * The token sent here is the one from the launch extras.
     */
    override fun onDetectionStart() {
        viewModel.clickNext(token)
    }

    /**
     * Only the token is forwarded; result is not read.
     */
    override fun onVerifyResult(token: String?, result: VerifyResult?) {
        viewModel.verifyFaceRecognition(token)
    }

    /**
     * The user id from the view model serves as the liveness token.
     */
    override fun getLivenessToken(): String? {
        return viewModel.getCurrentUserId()
    }

    override fun getPageAnalytics(): ETLocation? =
        ETLocation(Page.PageName.IVSFacialVerification)
}
