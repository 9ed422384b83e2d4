/*
 * Shows a looping animation while a deep link or payment entry is resolved on the IO dispatcher,
 * then closes on success or shows a retry state on failure or after 15 seconds. startLoading
 * launches the handler call as the coroutine kept in timeoutJob and posts onLoadingTimeout on
 * mainHandler, so the two race. A result clears the pending timeout, while a timeout that fires
 * first cancels the still-active job. Both outcomes report a RedirectResult event whose duration
 * is measured from starTime.
 */
package com.briretia.commonbiz.deeplink

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.exception.AtomeException
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.onClickDebounced
import com.briretia.paylater.deeplink.DeepLinkHandler
import app.databinding.PaymentRequestMiddlePageBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage.Status
import proto.Page

@Route(path = "/path/PaymentRequestMiddlePageActivity")
/**
 * Deep link 处理期间展示的中间页：处理成功后关闭页面，失败或超时时展示错误信息，可点击重试
 */
class PaymentRequestMiddlePageActivity : DeepLinkHiltActivity<PaymentRequestMiddlePageBinding>() {
    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper
    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Bound to the looper of the thread that constructs the activity, which runs onLoadingTimeout;
     * removeCallbacksAndMessages(null) clears it once a result arrives.
     */
    private val mainHandler: Handler = Handler()
    // 每次开始加载时记录的时间，用于计算加载过程中耗费的时间
    private var starTime: Long = 0L
    // 延时加载执行的协程，用于超时过程中取消
    private var timeoutJob: Job? = null

    /**
     * Makes the status bar transparent, with light-status-bar icons on API 23+ and the
     * layout-stable flag below that; the bundle is not read.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        //用于撑满状态栏
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // Assigning the flag replaces every existing system UI visibility flag rather than adding
        // to them.
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_payment_request_middle_page
    }

    override fun initView() {

    }

    override fun bind(dataBinding: PaymentRequestMiddlePageBinding) {
        // After the job is cancelled here, a timeout still queued on mainHandler finds it inactive
        // and does nothing.
        dataBinding.ivClose.onClickDebounced {
            timeoutJob?.let {
                if (it.isActive) it.cancel()
            }
            EventReporter.track(Action.CloseClick)
            paymentIntentHelper.reset()
            finish()
        }
        dataBinding.lottie.repeatCount = LottieDrawable.INFINITE
        this.dataBinding.lottie.repeatMode = LottieDrawable.RESTART
        dataBinding.confirm.setOnClickListener(this::onTryAgainClick)
        startLoading()
    }

    /**
     * Left empty so back presses are ignored; the page closes only on success or through the close
     * button.
     */
    override fun onBackPressed() {

    }

    override val isMaintenanceCheckEnabled: Boolean
        get() = false

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.PaymentRedirect, null)
    }

    private fun onTryAgainClick(view: View) {
        EventReporter.track(Action.TryAgainClick)
        startLoading()
    }

    /**
     * 开始加载之前，设置 UI 以及调用接口
     */
    private fun startLoading() {
        // Reset on each attempt, so a retry's duration covers only that attempt.
        starTime = System.currentTimeMillis()
        dataBinding.lottie.setAnimation(R.raw.ic_home_confirmationpage)
        dataBinding.lottie.playAnimation()
        dataBinding.message.setText(R.string.redirecting)
        dataBinding.confirm.visibility = View.INVISIBLE
        // With DEEPLINKINFO present, handlePaymentEntry runs with the ISQRSOURCE flag; otherwise
        // the raw DEEPLINK string, which may be null, goes to handleUrlString.
        val deepLinkInfo = intent.getSerializableExtra("DEEPLINKINFO") as? DeepLinkInfo
        val isQrSource = intent.getBooleanExtra("ISQRSOURCE", false)
        val deeplink = intent.getStringExtra("DEEPLINK")
        timeoutJob = lifecycleScope.launch(Dispatchers.IO) {
            val result = if (deepLinkInfo == null) {
                deepLinkHandler.handleUrlString(deeplink)
            } else {
                deepLinkHandler.handlePaymentEntry(deepLinkInfo, isQrSource)
            }
            // The result pair holds a success flag first and, second, an optional AtomeException
            // that showFailure reports.
            if (result.first) {
                withContext(Dispatchers.Main) {
                    if (dataBinding.lottie.isAnimating) {
                        dataBinding.lottie.cancelAnimation()
                    }
                    // Removes the pending timeout so it cannot show the failure state after
                    // finish.
                    mainHandler.removeCallbacksAndMessages(null)
                    EventReporter.track(
                        Action.RedirectResult,
                        statusMessage = ETStatusMessage(Status.Success),
                        map = mapOf("duration" to (System.currentTimeMillis() - starTime).toString())
                    )
                    finish()
                }
            } else {
                withContext(Dispatchers.Main) {
                    showFailure(result.second)
                }
                // Runs back on the IO dispatcher after the failure UI is shown, dropping the
                // now-pointless timeout.
                mainHandler.removeCallbacksAndMessages(null)
            }
        }
        mainHandler.postDelayed(this::onLoadingTimeout, 15000L)
    }

    private fun onLoadingTimeout() {
        // True only while no result has arrived; the job is cancelled and a synthetic exception
        // goes through the normal failure path.
        if (timeoutJob?.isActive == true) {
            timeoutJob?.cancel()
            showFailure(AtomeException("0x10", "request timeout", null))
        }
    }

    private fun showFailure(exception: AtomeException?) {
        if (dataBinding.lottie.isAnimating) {
            dataBinding.lottie.cancelAnimation()
        }
        // Progress is rewound before the animation is swapped for a static image; startLoading
        // sets the animation again on retry.
        dataBinding.lottie.progress = 0f
        dataBinding.lottie.setImageDrawable(ResourceUtils.getDrawable(R.mipmap.ic_disconnect))
        dataBinding.message.setText(R.string.payment_request_middle_page_tv_status_fail)
        dataBinding.confirm.visibility = View.VISIBLE
        // A null exception still shows the failure UI but skips the event. For example,
        // errorMessage "request timeout" with null meta yields the message "request timeout:".
        exception?.let {
            EventReporter.track(
                Action.RedirectResult, statusMessage = ETStatusMessage(
                    status = Status.Failure,
                    message = exception.errorMessage + ":" + exception.meta?.toString().orEmpty(),
                    stateCode = exception.errorCode
                ),
                map = mapOf("duration" to (System.currentTimeMillis() - starTime).toString())
            )
        }
    }

}
