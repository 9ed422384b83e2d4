/*
 * Runs a QR scanning screen. The camera view decodes one QR code at a time. The text is checked as
 * a QR URL and handed to the deep link handler on an IO coroutine. The outcome then returns to the
 * main thread, which closes the screen on success or shows an alert whose dismissal starts another
 * single decode. Tapping the content area reads the user's payment method and info level. It
 * either opens the payment code route and finishes, or starts the payment pre-judge flow. Decoding
 * pauses and resumes with the activity lifecycle.
 */
package com.briretia.paylater.moudle.scan

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.user.UserInfo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.showLoading
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.scan.vm.QRCaptureViewModel
import com.briretia.paylater.utils.isQrCodeUrl
import com.google.zxing.BarcodeFormat
import com.google.zxing.ResultPoint
import com.journeyapps.barcodescanner.BarcodeCallback
import com.journeyapps.barcodescanner.BarcodeResult
import com.journeyapps.barcodescanner.DefaultDecoderFactory
import app.databinding.QrCaptureBinding
import router.ARouterProvider
import logging.Logger
import payment.PaymentIntentHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import proto.Page

@Route(path = "/path/scan")
class QRCaptureActivity : QRCaptureBaseActivity<QrCaptureBinding>() {

    private val viewModel: QRCaptureViewModel by viewModels()

    override fun initView() {}

    override fun getLayoutId(): Int = R.layout.activity_new_qr_captrue

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Lay the content out behind a transparent status bar
        val option: Int = (if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23 the stable-layout flag is added. On API 22 the option is therefore
            // LAYOUT_STABLE or LAYOUT_FULLSCREEN, while from API 23 up only LAYOUT_FULLSCREEN is
            // set.
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } else {
            0
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.QREntry)
    }

    override fun bind(binding: QrCaptureBinding) {
        binding.viewModel = viewModel
        val toolbar = binding.toolbarContainer
        ResourceUtils.setTopOffset(toolbar, viewModel.globalConfigUtil.refreshInterval)
        // Limiting the decoder to QR_CODE means other barcode formats in view are not reported.
        val decodeFormats: MutableCollection<BarcodeFormat> = ArrayList()
        decodeFormats.add(BarcodeFormat.QR_CODE)
        binding.barcodeView.decoderFactory = DefaultDecoderFactory(decodeFormats)
        // decodeSingle reports only one result and then stops, so scanning stays idle until
        // restartScanning calls it again.
        binding.barcodeView.decodeSingle(this.callback)
        ResourceUtils.throttleClick(dataBinding.contentLayout) {
            //判断是否绑卡
            handlePaymentMethods(viewModel.userRepo.getUserInfo())
        }
    }


    /**
     * Text that fails isQrCodeUrl returns (false, exception with code "0x13") without showing
     * loading. Any other text returns handleUrl's pair unchanged, with loading shown around the
     * call.
     */
    private suspend fun dealResult(text: String): Pair<Boolean, AtomeException?> {
        val isQr = isQrCodeUrl(text)
        if (isQr.not()) {
            return Pair(false, AtomeException("0x13", null, null))
        }
        showLoading(this)
        val result = deepLinkHandler.handleUrl(
            element = Uri.parse(text),
            action = Action.ScanCodeResult,
            analytics = buildPageAnalytics()
        )
        dismissLoading(this)
        return result
    }

    override fun onDestroy() {
        // Decoding is stopped before the base class tears the activity down.
        dataBinding.barcodeView.stopDecoding()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The barcode view gets each key event first, and the activity handles it only when the
        // view returns false.
        return dataBinding.barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event)
    }

    // 扫描结果返回回调
    private val callback = object : BarcodeCallback {
        override fun barcodeResult(result: BarcodeResult) {
            // The deep link work runs on IO, and the result is posted to Main through a second
            // launch in the same lifecycle scope, because finish and the popup touch the UI.
            this@QRCaptureActivity.lifecycleScope.launch(Dispatchers.IO) {
                val dealResult = dealResult(result.text)
                this@QRCaptureActivity.lifecycleScope.launch(Dispatchers.Main) {
                    if (dealResult.first) {
                        finish()
                    } else {
                        // After a failed scan the payment intent state is reset before the alert
                        // is shown.
                        paymentIntentHelper.reset()
                        showInvalidQrAlert(dealResult.second?.errorMessage)
                    }
                }
            }
        }

        override fun possibleResultPoints(resultPoints: List<ResultPoint>) {}
    }

    /**
     * A null userInfo does nothing. Either status being "LINKED" or "NO_CARD", with an info level
     * other than "NO_INFO", opens the payment code page and finishes. Any other case runs
     * preJudge. For example, cardStatus "LINKED" with level "NO_INFO" goes to preJudge and tracks
     * ActivatePaymentCodeClick.
     */
    private fun handlePaymentMethods(userInfo: UserInfo?) {
        userInfo?.let {
            val cardStatus = userInfo.paymentMethodInfo?.cardInfo?.status
            val bankStatus = userInfo.paymentMethodInfo?.bankAccountInfo?.status
            if (cardStatus == "LINKED" || cardStatus == "NO_CARD" || bankStatus == "LINKED" || bankStatus == "NO_CARD") {
                if (userInfo.creditInfoNewFlow?.currentUserInfoLevel != "NO_INFO") {
                    Logger.log("navigationTo /path/payment/code")
                    val routerActivity = "/path/payment/code"
                    ARouterProvider.router().build(routerActivity).navigation(null)
                    EventReporter.track(
                        action = Action.MyPaymentCodeClick
                    )
                    //never back to qr scan
                    finish()
                    return
                }
            }
            preJudge()
            EventReporter.track(
                action = Action.ActivatePaymentCodeClick
            )
        }
    }

    private fun showInvalidQrAlert(errorMessage: String?) {
        // A null or empty error message falls back to the generic string, and an empty result
        // shows no popup at all.
        val message = errorMessage?.takeIf { it.isNotEmpty() } ?: getString(R.string.failed_to_recognise_qr_code)
        if (message.isNullOrEmpty()) {
            return
        }
        // The popup's dismiss listener is the only path back to decoding after a failed scan.
        CommonPopup.Builder(this)
            .setTitle(message)
            .setConfirmText(getString(R.string.confirm))
            .setCloseVisible(false)
            .setEventName("InvalidEntry")
            .setDismissListener {
                // reset scanning
                this.restartScanning()
            }
            .show(this)
    }

    override fun onPause() {
        super.onPause()
        // Pausing the camera and hiding the scan frame keeps the view idle while the screen is not
        // in the foreground.
        dataBinding.barcodeView.pause()
        dataBinding.viewfinderView.hideScanFrame()
    }

    override fun onResume() {
        super.onResume()
        // User info is requested again on every resume, before the camera restarts.
        viewModel.fetchUserInfo()
        dataBinding.barcodeView.resume()
        dataBinding.viewfinderView.showScanFrame()
    }

    override fun onChallengeResult(success: Boolean, extra: Bundle?) {
        // Only a successful challenge restarts decoding, so a failed one leaves the scanner
        // stopped.
        if (success) {
            restartScanning()
        }
    }

    private fun restartScanning() {
        dataBinding.barcodeView.decodeSingle(callback)
    }


    private fun preJudge() {
        this.lifecycleScope.launch {
            // The page key and target route are passed to preJudge. A "callback_close" result
            // finishes the screen, and the boolean callback shows loading when true and dismisses
            // it when false.
            paymentIntentHelper.preJudge(
                "",
                "B_SCAN_C_PAGE",
                "/path/payment/code",
                resultCallback = {
                    if ("callback_close" == it) {
                        finish()
                    }
                },
                callback = {
                    if (it) {
                        showLoading()
                    } else {
                        dismissLoading()
                    }
                },
            )
        }
    }

}
