/*
 * Runs a camera face-liveness check as an open base activity: a guide screen whose start button
 * asks for the camera, then a content screen that hosts a LivenessView inside detectorContainer.
 * Granting the camera leads to startVerification, which on supported devices calls the
 * onDetectionStart hook for subclasses; verifyLiveness then swaps the screens and startLiveness
 * builds a new detector for blink detection. Detector callbacks drive the tip text, indicator and
 * retry button, and startVerify pulls the liveness data and passes a success to onVerifyResult.
 * The detector and livenessId fields are shared across these steps, and livenessId stays null
 * until a verification succeeds.
 */
package com.briretia.biometrics

import ai.advance.liveness.lib.Detector
import ai.advance.liveness.lib.GuardianLivenessDetectionSDK
import ai.advance.liveness.lib.Market
import ai.advance.liveness.lib.LivenessView
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import auth.LivenessAuth
import com.briretia.commonbiz.mvvm.base.BaseProcessActivty
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.setThrottledClickListener
import com.briretia.paylater.utils.showPermissionNeverAskDialog
import com.blankj.utilcode.util.ScreenUtils
import databinding.ActivityLivenessNew1Binding
import databinding.LayoutLivenessContentBinding
import databinding.LayoutLivenessGuideBinding
import detection.LivenessDetectionCallback
import detection.LivenessVerifyCallback
import logging.Logger
import permissions.dispatcher.PermissionRequest
import proto.ActionOuterClass
import proto.EventOuterClass
import com.alibaba.android.arouter.launcher.ARouter
import verification.VerifyResult

open class BaseLivenessActivity : BaseProcessActivty<ActivityLivenessNew1Binding>(), LivenessDetectionCallback {
    /**
     * The current LivenessView. Each startLiveness replaces it, and onPause, resetLiveness and the
     * verify-success path tear it down with onDestroy, so it can still point at a view that is no
     * longer in the container.
     */
    private var detector: LivenessView? = null
    /**
     * Set only in onVerifySuccess. While it is null, onResume restarts detection whenever the
     * content screen is showing, and the retry event reports a null id.
     */
    private var livenessId: String? = null

    /**
     * On API 23 and above the status bar gets dark icons from SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
     * older versions only get LAYOUT_STABLE. In both cases the bar is made transparent, and
     * ARouter injects routed fields into this activity.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        val vis = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = vis
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        ARouter.getInstance()
            .inject(this)
        return false
    }

    override fun getLayoutId(): Int = R.layout.activity_liveness_new1

    /**
     * Both included layouts are wired here, and the content layout starts hidden so the guide
     * shows first. The title-bar back button finishes the activity only when handleBackPress
     * returns false.
     */
    override fun initViewBinding(binding: ActivityLivenessNew1Binding) {
        dataBinding.titleBar.setBackClickListener {
            if (!handleBackPress()) finish()
        }
        binding.includeLivenessGuide.let {
            initGuideView(it)
        }
        binding.includeLivenessContent.let {
            initContentView(it)
        }
        binding.includeLivenessContent.root.visibility = View.GONE
    }

    /**
     * Called by startVerification after the device-support check. It is empty here, so a subclass
     * decides when verifyLiveness runs.
     */
    open fun onDetectionStart() {
    }

    /**
     * Read once in initView and handed to LivenessAuth.setToken; it is null unless a subclass
     * overrides it.
     */
    open fun getLivenessToken(): String? {
        return null
    }

    private fun initGuideView(guideView: LayoutLivenessGuideBinding) {
        // The click asks for the camera first and then tracks the event, so the event is sent even
        // when the permission is refused.
        guideView.startButton.setThrottledClickListener {
            requestCameraPermission()
            EventReporter.track(ActionOuterClass.Action.StartVerifyClick)
        }
    }

    private fun initContentView(contentView: LayoutLivenessContentBinding) {
        // 这里调整圆形显示区域的大小和位置
        val estimateParams = contentView.resultIcon.layoutParams as ConstraintLayout.LayoutParams
        // The radius is half of the screen width minus 75dp: with a 1080px width and dpToPx(75)
        // returning 225, it is (1080 - 225) / 2 = 427px.
        estimateParams.circleRadius = (ScreenUtils.getAppScreenWidth() - dpToPx(75)) / 2
        contentView.resultIcon.layoutParams = estimateParams

        // Retry hides the tip and the button, reports the current livenessId (null unless a check
        // succeeded) and asks for the camera again, so detection restarts only through the
        // permission path.
        dataBinding.includeLivenessContent.retryButton.setThrottledClickListener {
            dataBinding.includeLivenessContent.tipText.visibility = View.GONE
            dataBinding.includeLivenessContent.retryButton.visibility = View.GONE
            EventReporter.track(
                ActionOuterClass.Action.TryAgainClick,
                map = mapOf("livenessId" to livenessId)
            )
            requestCameraPermissionWithRetry()
        }
    }

    override fun onPermissionRequired() {
        // The dialog is hidden again in onVerifyFinished.
        LoadingDialogUtils.showLoading(this)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the platform handling, the request code and grant results are passed on to the
        // two-argument overload.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    fun onCameraPermissionGranted() {
        // Granting the camera leads only to the device-support check; detection itself starts
        // later through verifyLiveness.
        startVerification()
    }

    fun onCameraNeverAsk() {
        Toast.makeText(
            this,
            R.string.camera_permission_never_ask_hint,
            Toast.LENGTH_SHORT
        ).show()
        // The toast is followed by a dialog built from the request_camera and camera_open_seting
        // strings.
        showPermissionNeverAskDialog(
            this,
            R.string.request_camera,
            R.string.camera_open_seting
        )
    }

    fun showCameraDeniedHint() {
        Toast.makeText(this, R.string.camera_permission_denied_hint, Toast.LENGTH_SHORT).show()
    }

    /**
     * Resets the content to its pre-detection state and puts a fresh LivenessView in the container. Any
     * Throwable is only logged, so a failure can leave the UI partly reset.
     */
    fun startLiveness() {
        try {
            val binding = dataBinding.includeLivenessContent
            binding.let {
                // Mode 0 is the same mode showMessage uses for tips that are not errors.
                it.indicatorView.setMode(0)
                it.tipText.visibility = View.GONE
                it.tipContainer.visibility = View.VISIBLE
                it.retryButton.visibility = View.GONE
                it.faceImage.visibility = View.GONE
                // The old detector view is removed first, so the container never holds two
                // LivenessViews.
                if (it.detectorContainer.childCount > 0) {
                    it.detectorContainer.removeAllViews()
                }
                it.detectorContainer.visibility = View.VISIBLE
                detector = LivenessView(this)
                // The detector view fills the container.
                val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                it.detectorContainer.addView(detector, params)
            }
            // Passing BLINK here matches the type that showBlinkTip checks for.
            detector?.startDetection(this, true, Detector.DetectionType.BLINK)
        } catch (e: Throwable) {
            Logger.error(e)
        }
    }

    /**
     * Leaves the guide for the detection content and starts detection, once the licence check
     * has passed.
     */
    fun verifyLiveness() {
        dataBinding.includeLivenessGuide.root.visibility = View.GONE
        dataBinding.includeLivenessContent.root.visibility = View.VISIBLE
        startLiveness()
    }

    /**
     * Runs from onVerifyStart, so the indicator animates while the liveness data is being
     * verified; resetIndicator stops it.
     */
    private fun initIndicator() {
        dataBinding.includeLivenessContent.indicatorView.apply {
            setMode(1)
            startAnimation()
        }
    }

    /**
     * A value of -1 returns control to the system setting. Otherwise the value is divided by 255:
     * 255 gives 1.0, and 0 or any other value at or below zero is raised to 1, giving about 0.004.
     */
    private fun setBrightness(brightness: Int) {
        window.let {
            val params = it.attributes
            if (brightness == -1) {
                params.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            } else {
                params.screenBrightness = (if (brightness <= 0) 1 else brightness) / 255f
            }
            it.attributes = params
        }
    }

    private fun resetIndicator() {
        dataBinding.includeLivenessContent.indicatorView.stopAnimation()
    }

    private fun showBlinkTip() {
        // A null detector, or any current type other than BLINK, shows nothing.
        if (detector?.currentDetectionType == Detector.DetectionType.BLINK) {
            showMessage(getString(R.string.liveness_blink), false)
        }
    }

    override fun onWarn(warnCode: Detector.WarnCode) {
        handleWarnCode(warnCode)
    }

    /**
     * Progress values are ignored.
     */
    override fun onProgress(progress: Long) {
    }

    override fun onFaceInAction() {
        showBlinkTip()
    }

    override fun onDetectionFailed(
        failedType: Detector.DetectionFailedType?,
        detectionType: Detector.DetectionType?,
    ) {
        // FACEMISSING and MULTIPLEFACE get the face-specific text; every other type, including a
        // null one, gets the generic failure text.
        val msg = when (failedType) {
            Detector.DetectionFailedType.FACEMISSING, Detector.DetectionFailedType.MULTIPLEFACE -> getString(R.string.string_liveness_face_failed)
            else -> getString(R.string.string_liveness_verifying_failed)
        }

        // The type names are read with safe calls, so null types are reported as null values in
        // the map and the status.
        EventReporter.track(
            action = ActionOuterClass.Action.FaceVerifyResult,
            map = mapOf(
                "detectionFailedType" to failedType?.name,
                "detectionType" to detectionType?.name,
            ),
            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, failedType?.name)
        )

        showMessage(msg, true)
        showRetryButton()
    }

    /**
     * Whatever the outcome, this hides the loading dialog and forces full brightness; isSuccess,
     * message and sdkToken are not used here.
     */
    override fun onVerifyFinished(isSuccess: Boolean, message: String?, sdkToken: String?) {
        LoadingDialogUtils.hideLoading(this)
        setBrightness(255)
    }

    /**
     * Called from onVerifySuccess after the result screen is shown and livenessId is stored; it is
     * empty here.
     */
    open fun onVerifyResult(livenessId: String?, entity: VerifyResult?) {
    }

    override fun onResume() {
        super.onResume()
        // Restarts only while the content screen is visible and no check has succeeded yet, which
        // rebuilds the detector that onPause removed.
        if (dataBinding.includeLivenessContent.root.visibility == View.VISIBLE && livenessId == null) {
            startLiveness()
        }
    }

    override fun onPause() {
        super.onPause()
        // An onDestroy() failure is logged and ignored, so the views are still removed. onResume then
        // builds a new detector view.
        try {
            detector?.onDestroy()
        } catch (e: Throwable) {
            Logger.error(e)
        }
        if (dataBinding.includeLivenessContent.detectorContainer.childCount > 0) {
            dataBinding.includeLivenessContent.detectorContainer.removeAllViews()
        }
    }

    override fun initView() {
        super.initView()

        // HK, JP, SG and TW run on the Singapore market with the flag set; unknown codes fall back to Singapore without it
        var isSingaporeHosted = false
        val market: Market = when (AppBridge.instance.countryConfig.getCountryCode()) {
            "HK" -> {
                isSingaporeHosted = true
                Market.Singapore
            }
            "ID" -> Market.Indonesia
            "JP" -> {
                isSingaporeHosted = true
                Market.Singapore
            }
            "MY" -> Market.Malaysia
            "PH" -> Market.Philippines
            "SG" -> {
                isSingaporeHosted = true
                Market.Singapore
            }
            "TH" -> Market.Thailand
            "TW" -> {
                isSingaporeHosted = true
                Market.Singapore
            }
            "VN" -> Market.Vietnam
            else -> Market.Singapore
        }

        // The SDK is set up before LivenessAuth receives the token, and getLivenessToken is read
        // at this point, so a subclass override must already be able to answer during initView.
        GuardianLivenessDetectionSDK.init(application, market, isSingaporeHosted)
        GuardianLivenessDetectionSDK.isDetectOcclusion(true)
        val token = getLivenessToken()
        LivenessAuth.setToken(token)
        GuardianLivenessDetectionSDK.isDetectOcclusion(true)
    }

    open fun startVerification() {
        // When isDeviceSupportLiveness() is false, a device-failure toast is shown and
        // onDetectionStart is not called.
        if (GuardianLivenessDetectionSDK.isDeviceSupportLiveness()) {
            onDetectionStart()
        } else {
            ToastHelper.show(
                getString(R.string.string_liveness_deviced_failed),
                ToastType.FAIL
            )
        }
    }

    private fun showRetryButton() {
        // The visibility is written only when the button is not already visible.
        if (dataBinding.includeLivenessContent.retryButton.visibility != View.VISIBLE) {
            dataBinding.includeLivenessContent.retryButton.visibility = View.VISIBLE
        }
    }

    fun resetLiveness() {
        // An onDestroy() failure is logged so that startLiveness still runs.
        try {
            // onDestroy runs on the old detector before startLiveness builds its replacement.
            detector?.onDestroy()
        } catch (e: Throwable) {
            Logger.error(e)
        }
        startLiveness()
    }

    /**
     * Stops the indicator animation, then shows the message in the error colour with the retry
     * button.
     */
    fun showErrorAndRetry(errorMessage: String?) {
        resetIndicator()
        showMessage(errorMessage, true)
        showRetryButton()
    }

    override fun startVerify() {
        // A null detector skips the call entirely, so none of the three callbacks below run.
        detector?.getLivenessData(object : LivenessVerifyCallback {
            override fun onVerifyFailed(entity: VerifyResult) {
                EventReporter.track(
                    ActionOuterClass.Action.FaceVerifyResult,
                    statusMessage = ETStatusMessage(
                        status = EventOuterClass.StatusMessage.Status.Failure,
                        message = entity.message,
                        stateCode = entity.code
                    )
                )

                // For example, success=false with code "NO_RESPONSE" shows the bad-network text;
                // any other failure shows entity.message, and a null message ends up as empty tip
                // text.
                val message = if (!entity.success && entity.code == "NO_RESPONSE") {
                    getString(R.string.liveness_failed_reason_bad_network)
                } else {
                    null
                }
                showErrorAndRetry(message ?: entity.message)
            }

            public override fun onVerifySuccess(entity: VerifyResult, livenessId: String) {
                // The success path tears down the detector, shows the captured face, switches the
                // indicator and the tip to the result state, and only then calls onVerifyResult
                // and tracks the event.
                dataBinding.includeLivenessContent.tipContainer.visibility = View.GONE
                try {
                    detector?.onDestroy()
                } catch (e: Throwable) {
                    Logger.error(e)
                }
                if (dataBinding.includeLivenessContent.detectorContainer.childCount > 0) {
                    dataBinding.includeLivenessContent.detectorContainer.removeAllViews()
                }
                // The field is stored before onVerifyResult, so the hook sees it; from then on
                // onResume no longer restarts detection.
                this@BaseLivenessActivity.livenessId = livenessId
                dataBinding.includeLivenessContent.detectorContainer.visibility = View.GONE
                val image = ai.advance.liveness.lib.LivenessResult.getLivenessBitmap()
                // When the SDK returns no bitmap, faceImage stays hidden and only resultIcon marks
                // the result.
                if (image != null) {
                    dataBinding.includeLivenessContent.faceImage.visibility = View.VISIBLE
                    dataBinding.includeLivenessContent.faceImage.setImageBitmap(image)
                }
                resetIndicator()
                // -1 hands screen brightness back to the system setting.
                setBrightness(-1)
                dataBinding.includeLivenessContent.indicatorView.setMode(-1)
                dataBinding.includeLivenessContent.retryButton.visibility = View.GONE
                dataBinding.includeLivenessContent.tipText.visibility = View.GONE
                dataBinding.includeLivenessContent.resultIcon.visibility = View.VISIBLE
                onVerifyResult(this@BaseLivenessActivity.livenessId, entity)
                EventReporter.track(
                    ActionOuterClass.Action.FaceVerifyResult,
                    map = mapOf("livenessId" to livenessId),
                    statusMessage = ETStatusMessage(
                        status = EventOuterClass.StatusMessage.Status.Success,
                        message = entity.message,
                        stateCode = entity.code
                    )
                )
            }

            override fun onVerifyStart() {
                // Starts the indicator animation and shows the verifying text while the data is
                // being checked.
                initIndicator()
                dataBinding.includeLivenessContent.tipContainer.visibility = View.VISIBLE
                dataBinding.includeLivenessContent.tipText.visibility = View.VISIBLE
                dataBinding.includeLivenessContent.tipText.text = getString(R.string.string_liveness_verifying)
            }
        })
    }

    /**
     * 处理警告代码
     */
    private fun handleWarnCode(warnCode: Detector.WarnCode) {
        // Only the face-in-action and mouth-occlusion warnings show anything; every other code is
        // ignored and leaves the current tip on screen.
        when (warnCode) {
            Detector.WarnCode.FACEINACTION -> {
                showBlinkTip()
            }

            Detector.WarnCode.WARN_MOUTH_OCCLUSION -> {
                showMessage(getString(R.string.liveness_face_occlusion), false)
            }

            else -> {
            }
        }
    }

    fun showMessage(text: String?, isError: Boolean) {
        // Errors use mode 2 and all other tips use mode 0. The result icon is hidden as well, so a
        // message shown after a success removes it, and null text is shown as an empty string.
        dataBinding.includeLivenessContent.indicatorView.setMode(if (isError) 2 else 0)
        dataBinding.includeLivenessContent.let {
            it.resultIcon.visibility = View.GONE
            it.tipContainer.visibility = View.VISIBLE
            it.tipText.visibility = View.VISIBLE
            it.tipText.text = text ?: ""
            it.tipText.setTextColor(
                ContextCompat.getColor(
                    this,
                    if (isError) R.color.text_error else R.color.text_dark
                )
            )
        }
    }

    fun handleRequest(request: PermissionRequest) {
        // Proceeds with the request without showing any rationale to the user.
        request.proceed()
    }
}
