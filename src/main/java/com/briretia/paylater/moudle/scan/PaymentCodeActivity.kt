/*
 * Shows a payment code as a barcode and a QR code, both drawn from the code text that the view
 * model publishes after its web socket connects. The socket and full screen brightness are turned
 * on in onStart and undone in onStop. The view model's live data drives the screen: a new code
 * text replaces the loading shimmer with the images, a payment id starts a pre-check that may
 * close the screen, and error or expiry flags fold the views back. Taps enlarge the QR code or
 * open a rotated safety tips overlay, and tipsExpanded blocks new taps while either animation
 * runs.
 */
package com.briretia.paylater.moudle.scan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import databinding.ActivityPaymentCodeBinding
import router.ARouterProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dp
import com.briretia.core.utils.getStringRes
import com.briretia.core.utils.hide
import com.briretia.core.utils.setOnThrottledClick
import com.briretia.core.utils.setTopPadding
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.payment.PaymentSource
import com.briretia.paylater.moudle.scan.vm.PaymentCodeViewModel
import com.blankj.utilcode.util.BrightnessUtils
import payment.PaymentIntentHelper
import javax.inject.Inject
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@Route(
    path = "/path/payment/code"
)
class PaymentCodeActivity : PaymentCodeBaseActivity<ActivityPaymentCodeBinding>() {
    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Holds the window brightness read in initViewBinding, which onStop restores after onStart
     * forces it to maximum.
     */
    private var savedStatusBarColor = 0

    /**
     * Cached barcode bitmap, so showSafetyTips can draw the blurred copy again without rebuilding
     * it.
     */
    private var codeBitmap: Bitmap? = null

    /**
     * Set while the tips or QR animation runs and cleared in its end listener, so taps during an
     * animation are ignored.
     */
    var tipsExpanded = false

    /**
     * True only once the enlarge animation has ended, and false again once the shrink animation
     * has ended.
     */
    var qrExpanded = false

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    private val viewModel: PaymentCodeViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_payment_code

    override fun consumeArguments(intent: Bundle?): Boolean {
        setSecureFlag(true)
        // On API 23 and above the status bar gets dark icons; in every case content is laid out
        // under the transparent status bar.
        val flag = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.MyPaymentCode)
    }

    override fun initView() {}
    override fun initViewBinding(binding: ActivityPaymentCodeBinding) {
        savedStatusBarColor = BrightnessUtils.getWindowBrightness(window)
        binding.viewModel = viewModel
        // The toolbar's top padding is globalConfigUtil.refreshInterval plus 10 dp.
        binding.toolbarContainer.setTopPadding(globalConfigUtil.refreshInterval + dp(10))
        binding.shimmer.shimmerLayout.showShimmer(true)
        binding.layoutError.btnRetry.setOnThrottledClick {
            // The flag is cleared before the reset, so the error view goes away while the shimmer
            // and a new socket connection take over.
            viewModel.errorState.value = false
            resetCodeViews()
            EventReporter.track(ActionOuterClass.Action.TryAgainClick)
        }
        binding.layoutExpired.btnRetry.setOnThrottledClick {
            viewModel.sessionExpired.value = false
            resetCodeViews()
            EventReporter.track(ActionOuterClass.Action.RefreshClick)
        }
        viewModel.errorState.observe(this) {
            onLoadingVisibleChanged(it)
        }
        viewModel.sessionExpired.observe(this) {
            onErrorVisibleChanged(it)
        }

        viewModel.paymentId.observe(this) {
            onPaymentIdChanged(it)
        }

        viewModel.barcodeContent.observe(this) {
            onCodeContentChanged(binding, it)
        }

        binding.tapToView.setOnClickListener {
            onTapToViewClick(it)
        }
        binding.ivQrCode.setOnClickListener {
            onQrImageClick(it)
        }
        dataBinding.safetyTips.root.setOnClickListener { onSafetyTipsBgClick(it) }
        dataBinding.safetyTips.ok.setOnClickListener { onTipsCloseClick(it) }
    }

    private fun onLoadingVisibleChanged(shown: Boolean) {
        if (shown) {
            collapseQrCode()
            hideSafetyTips()
        }
    }

    private fun onErrorVisibleChanged(shown: Boolean) {
        if (shown) {
            collapseQrCode()
            hideSafetyTips()
        }
    }

    private fun onPaymentIdChanged(paymentId: String?) {
        if (paymentId.isNullOrEmpty()) {
            return
        }
        preJudge(paymentId)
    }

    /**
     * Ignores null or empty text, which also skips the values that come before a code arrives.
     */
    private fun onCodeContentChanged(binding: ActivityPaymentCodeBinding, codeContent: String?) {
        if (codeContent.isNullOrEmpty()) {
            return
        }
        // Runs in lifecycleScope, so drawing stops if the activity is destroyed. The image sizes
        // are read when the block runs, so each bitmap matches its view's current size.
        lifecycleScope.launch {
            val barcodeWidth = dataBinding.ivBarCode.width
            val barcodeHeight = dataBinding.ivBarCode.height
            val barcodeBitmap = viewModel.generateBarCode(codeContent, barcodeWidth, barcodeHeight)
            codeBitmap = barcodeBitmap
            dataBinding.safetyTips.tvBarCodeContent.text = codeContent
            dataBinding.safetyTips.ivBlurBarCode.setImageBitmap(codeBitmap)
            dataBinding.ivBarCode.setImageBitmap(barcodeBitmap)

            val qrImageWidth = dataBinding.ivQrCode.width
            val qrBitmap = viewModel.generateQRCode(codeContent, qrImageWidth)

            dataBinding.ivQrCode.setImageBitmap(qrBitmap)

            // The shimmer is hidden only after both images are set, so the placeholder covers the
            // whole time the codes are being built.
            binding.shimmer.shimmerLayout.hideShimmer()
            binding.shimmer.shimmerLayout.hide()

            binding.tvBarTitle.text = getStringRes(R.string.payment_code_bar_title)
            binding.tvPaymentCode.text = viewModel.maskPaymentCode(codeContent)
        }
    }

    private fun onTapToViewClick(view: View){
        EventReporter.track(ActionOuterClass.Action.TapToViewClick)
        showSafetyTips()
    }

    private fun showSafetyTips(){
        if (!tipsExpanded){
            tipsExpanded = true

            // The arrow turns while the overlay opens and is set back to 0 at the end of the
            // animation.
            dataBinding.tapToView.animate().rotation(90f).setDuration(200).start()

            val tipsRootLayout = dataBinding.safetyTips.llTips
            tipsRootLayout.show()
            dataBinding.safetyTips.tvBarCodeContent.text = viewModel.barcodeContent.value
            dataBinding.safetyTips.ivBlurBarCode.setImageBitmap(codeBitmap)

            val tipsBackground = dataBinding.safetyTips.llBarCode
            // The barcode behind the tips is nearly see-through until onTipsCloseClick sets its
            // alpha back to 1.
            tipsBackground.alpha = 0.025f

            // The background is laid out rotated, so width and height are swapped
            tipsBackground.layoutParams.let {
                it.width = dataBinding.root.height
                it.height = dataBinding.root.width
                tipsBackground.requestLayout()
            }

            // The tips container is made square, with the screen width as its side.
            tipsRootLayout.layoutParams.let {
                it.width = dataBinding.root.width
                it.height = dataBinding.root.width
                tipsRootLayout.requestLayout()
            }

            val safetyTipsLayout = dataBinding.safetyTips.root
            safetyTipsLayout.show()
            // The overlay starts shrunk by width/height and turned -90 degrees, then grows to full
            // size upright. On a 1080 x 2340 screen the scale goes from about 0.46 to 1 over 200
            // ms.
            val scale = dataBinding.root.width.toFloat() / dataBinding.root.height

            safetyTipsLayout.scaleX = scale
            safetyTipsLayout.scaleY = scale
            safetyTipsLayout.rotation = -90f
            safetyTipsLayout.animate().scaleX(1f).scaleY(1f).rotation(0f).setDuration(200).setListener(object : AnimatorListenerAdapter(){
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    dataBinding.tapToView.rotation = 0f
                    // Here the flag only marks the animation as running. It does not mean the tips
                    // stay open, so the next tap can start the animation again.
                    tipsExpanded = false
                }
            }).start()

        }
    }

    private fun hideSafetyTips(){
        dataBinding.safetyTips.root.hide()
    }

    private fun onTipsCloseClick(view: View){
        // Only the text part is hidden. The overlay stays on screen with a fully opaque barcode
        // until the background is tapped or back is pressed.
        dataBinding.safetyTips.llTips.hide()

        dataBinding.safetyTips.llBarCode.alpha = 1f
        dataBinding.safetyTips.tvBarCodeContent.text = viewModel.barcodeContent.value
    }

    private fun onQrImageClick(view: View){
        onQrCodeClicked()
    }

    private fun onSafetyTipsBgClick(view: View){
        hideSafetyTips()
    }

    /**
     * A tap while any animation runs is ignored. Otherwise the flag is set here and cleared by the
     * end listener of the expand or collapse animation.
     */
    private fun onQrCodeClicked() {
        if (tipsExpanded) return
        tipsExpanded = true
        if (qrExpanded) {
            collapseQrCode()
        } else {
            expandQrCode()
            EventReporter.track(ActionOuterClass.Action.QRCodeClick)
        }
    }

    private fun expandQrCode() {
        if (!qrExpanded) {
            // The tips arrow is disabled while the QR code is large and enabled again in
            // collapseQrCode.
            dataBinding.tapToView.isClickable = false
            dataBinding.qrBg.show()
            dataBinding.qrBg.animate().alpha(1f).setDuration(200).start()
            // Distance from the QR code's centre to the vertical centre of the screen
            val offset = dataBinding.ivQrCode.y + dataBinding.ivQrCode.height / 2 - dataBinding.root.height / 2
            dataBinding.ivQrCode.animate().translationY(-offset).scaleY(1.353f).scaleX(1.353f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    qrExpanded = true
                    tipsExpanded = false
                }
            }).start()
        }
    }

    private fun collapseQrCode() {
        // Does nothing while the code is small, so the error and expiry observers can call it at
        // any time.
        if (qrExpanded) {
            dataBinding.tapToView.isClickable = true
            dataBinding.qrBg.animate().alpha(0f).setDuration(200).start()
            dataBinding.ivQrCode.animate().translationY(0f).scaleY(1f).scaleX(1f).setDuration(200).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator?) {
                    super.onAnimationEnd(animation)
                    // The dim background is removed only after it has faded, so it stays visible
                    // during the 200 ms shrink.
                    dataBinding.qrBg.hide()
                    qrExpanded = false
                    tipsExpanded = false
                }
            }).start()
        }
    }

    override fun onBackPressed() {
        // Back closes the innermost layer first: the tips overlay, then the enlarged QR code, and
        // only then the screen.
        if (dataBinding.safetyTips.root.visibility == View.VISIBLE) {
            hideSafetyTips()
        } else if (dataBinding.qrBg.visibility == View.VISIBLE) {
            collapseQrCode()
        } else {
            // When opened with this From extra, the scan screen is opened before this one
            // finishes.
            if (intent.getStringExtra("From") == "CREDIT_SUCCESS_TO_PAYMENT_CODE") {
                Logger.d("navigationTo /path/scan")
                ARouterProvider.getInstance()
                    .build("/path/scan").navigation(null)
            }
            super.onBackPressed()
        }
    }

    /**
     * Clears the old images and texts and shows the shimmer, so a stale code is never shown while
     * a new one is fetched over a new connection.
     */
    private fun resetCodeViews() {
        viewModel.connectWebSocket()
        dataBinding.shimmer.shimmerLayout.show()
        dataBinding.shimmer.shimmerLayout.showShimmer(true)
        dataBinding.ivBarCode.setImageBitmap(null)
        dataBinding.ivQrCode.setImageBitmap(null)
        dataBinding.tvBarTitle.text = ""
        dataBinding.tvPaymentCode.text = ""
    }

    private fun preJudge(paymentId: String) {
        lifecycleScope.launch {
            // The second value of the returned pair is ignored. Only the first decides whether
            // this screen closes.
            val (isPaymentIntentEnough, _) = paymentIntentHelper.preJudge(
                paymentId,
                "PLACE_ORDER_PAGE",
                "/path/payment/confirm",
                paymentSource = PaymentSource.QRCODE,
                errorCallback = { _, msg ->
                    ToastHelper.showToast(msg, ToastType.FAIL)
                    resetCodeViews()
                },
                callback = { if (it) LoadingDialogUtils.showLoading() else LoadingDialogUtils.dismissLoadingDialog() }
            )
            if (isPaymentIntentEnough) {
                finish()
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Full brightness while the code is on screen
        BrightnessUtils.setWindowBrightness(window, 0xff)
        // The socket is connected only while the activity is visible, and onStop disconnects it.
        viewModel.connectWebSocket()
    }

    override fun onStop() {
        super.onStop()
        // Restores the brightness that was saved before onStart raised it to 0xff (255).
        BrightnessUtils.setWindowBrightness(window, savedStatusBarColor)
        viewModel.disconnectWebSocket()
    }
}
