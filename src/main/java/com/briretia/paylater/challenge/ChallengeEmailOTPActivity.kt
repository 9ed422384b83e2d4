/*
 * Runs an email one-time-code check: on start it shows the target email, asks EmailOptModel to
 * send a code for the token in extras, and verifies the code once the pin entry reports it. Each
 * request is a view model flow collected on lifecycleScope with Dispatchers.IO; it shows a loading
 * dialog on start and dismisses it on completion. Whenever a send flow completes, a countdown from
 * the view model hides the resend link and shows a ticking label until it ends. A verified code
 * stores the view model's token in extras and calls submitSuccess(true), while block-type errors
 * open a popup that finishes the activity.
 */
package com.briretia.paylater.challenge

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.track
import com.briretia.core.network.vo.onResourceError
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.getFormattedString
import com.briretia.core.utils.setDebouncedClick
import com.briretia.core.utils.setInvisible
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleOrGone
import com.briretia.core.utils.showLoading
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.widget.PinEntryEditText
import app.databinding.EmailVerifyBinding
import router.ARouterProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/path/ivs/ChallengeEmailOTPActivity")
class ChallengeEmailOTPActivity : EmailOTPActivityBase<EmailVerifyBinding>() {

    override fun getLayoutId(): Int =
        R.layout.activity_verify_email

    /**
     * Sets a full-screen window with a transparent status bar. From API 23 the flag is replaced by
     * LIGHT_STATUS_BAR alone rather than combined, so LAYOUT_STABLE is applied only on older
     * versions.
     */
    override fun consumeArguments(extras: Bundle?): Boolean {
        setFullScreen(true)
        // Light status bar where supported, otherwise a stable layout
        var flag: Int = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flag = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * Read once from extras, falling back to an empty string when the key is absent.
     */
    private val optToken by lazy {
        extras.getString("token", "")
    }

    /**
     * Takes the first non-empty value in this order: extras "email", the view model's userEmail,
     * then extras "arg_email" (empty if absent). For example, an empty "email" extra and a
     * non-empty userEmail yield userEmail.
     */
    private val email by lazy {
        extras.getString("email", "")
            ?.takeIf { it.isNotEmpty() }
            ?: viewModel.userEmail
                ?.takeIf { it.isNotEmpty() }
            ?: extras.getString("arg_email", "")
    }

    val viewModel: EmailOptModel by viewModels()

    /**
     * The bare viewModel access creates the view model before email's initializer reads it. A code
     * is requested as soon as the view is ready, without any user action.
     */
    override fun initView() {
        ARouterProvider.instance.inject(this)
        viewModel
        dataBinding.errorText.text = email
        sendOpt()
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(
        Page.PageName.EmailCodeVerification, null
    )

    /**
     * Focus is requested 100 ms after the window gains it. The pin entry's focus listener then
     * opens the keyboard.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        dataBinding.pinEntry.apply { postDelayed({ focusPinEntry(this) }, 100) }
    }

    /**
     * subtitleText acts as the resend link and hintText opens the alternative path, shown only
     * when hasAlternativePath() is true. The pin entry passes its finished code to verifyOpt.
     */
    override fun initViewBinding(binding: EmailVerifyBinding) {
        binding.toolbar.setBackClickListener {
            onBackPressed()
        }
        binding.subtitleText.setDebouncedClick {
            track(ActionOuterClass.Action.ResendEmailClick)
            sendOpt()
        }

        binding.hintText.setVisibleOrGone(hasAlternativePath())

        binding.hintText.setDebouncedClick {
            track(ActionOuterClass.Action.OtherMethodClick)
            popAlternative()
        }
        binding.pinEntry.bind {
            verifyOpt(it)
        }

        binding.pinEntry.setOnFocusChangeListener { v, hasFocus ->
            onEmailFocusChanged(binding, v, hasFocus)
        }
        // Both the countdown label and the resend row start hidden. The countdown's onStart and
        // onFinish callbacks later switch them.
        this.dataBinding.titleText.setInvisible()
        (this.dataBinding.subtitleText.parent as View).setInvisible()
    }

    /**
     * Opens the keyboard on the pin entry when it gains focus and hides it for the view that loses
     * focus.
     */
    private fun onEmailFocusChanged(binding: EmailVerifyBinding, v: View, hasFocus: Boolean) {
        if (hasFocus) {
            KeyboardUtils.showKeyboard(this, binding.pinEntry)
        } else {
            KeyboardUtils.hideKeyboardForViews(this, listOf(v))
        }
    }

    /**
     * Back press, outside touches and the close button cannot dismiss this popup. Confirm is the
     * only way out, and it ends the activity.
     */
    private fun showExceedMaxTryPopup(title: String) {
        CommonPopup.Builder(this)
            .setTitle(title)
            .setConfirmText(getFormattedString(R.string.ok))
            .setCloseVisible(false)
            .setBackPressDismiss(false)
            .setTouchOutsideDismiss(false)
            .setEventName("ExceedMaxTry")
            .setConfirmListener {
                finish()
            }
            .show(this)
    }

    @SuppressLint("SetTextI18n")
    private fun beginCountDownTimer() {
        // Launched on lifecycleScope's main dispatcher, so the callbacks can update views even
        // when called from an IO coroutine. collect() drives the countdown flow. Each tick value
        // is placed between the resend and resend_unit strings.
        lifecycleScope.launch {
            viewModel.startCountdown(
                onStart = {
                    dataBinding.titleText.setVisible()
                    (dataBinding.subtitleText.parent as View).setInvisible()
                },
                onTick = {
                    dataBinding.titleText.text = getString(R.string.resend) + " ($it" + getString(R.string.resend_unit) + ")"
                },
                onFinish = {
                    dataBinding.titleText.setInvisible()
                    (dataBinding.subtitleText.parent as View).setVisible()
                }
            ).collect()
        }
    }

    private fun focusPinEntry(editText: PinEntryEditText) {
        editText.requestFocus()
    }

    private fun sendOpt() {
        // showLoading runs, then a 500 ms delay. onCompletion fires after success or error, so the
        // countdown restarts after every send attempt. Errors show only a generic toast.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.sendEmailOpt(optToken ?: "")
                .onResourceStart {
                    showLoading(this@ChallengeEmailOTPActivity)
                    delay(500)
                }
                .onCompletion {
                    beginCountDownTimer()
                    dismissLoadingDialog(this@ChallengeEmailOTPActivity)
                }
                .onResourceError { _, _, _ ->
                    ToastHelper.showToast(getString(R.string.otp_common_error), ToastType.FAIL)
                }
                .collect()
        }
    }

    private fun verifyOpt(code: String) {
        // A success toast precedes handing control back through submitSuccess.
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.verifyOpt(code)
                .onResourceStart {
                    showLoading(this@ChallengeEmailOTPActivity)
                    delay(500)
                }
                .onResourceSuccess { data ->
                    track(
                        action = ActionOuterClass.Action.EmailOtpVerifyResult,
                        statusMessage = ETStatusMessage(
                            EventOuterClass.StatusMessage.Status.Success
                        )
                    )
                    ToastHelper.showToast(getString(R.string.email_address_verified), ToastType.SUC)
                    // The token is written before submitSuccess, so extras already hold it when
                    // that call runs.
                    extras.putString("token", viewModel.token)
                    submitSuccess(true)
                }
                .onResourceError { _, code, message ->
                    track(
                        action = ActionOuterClass.Action.EmailOtpVerifyResult,
                        statusMessage = ETStatusMessage(
                            EventOuterClass.StatusMessage.Status.Success, message
                        )
                    )
                    // For the two block codes, the server message becomes the popup title. Any
                    // other code shows the message as a toast, and a null message shows nothing.
                    when (code) {
                        "IVS_ACCOUNT_BLOCK", "IMPROPER_OPERATION" -> {
                            message?.let { showExceedMaxTryPopup(it) }
                        }
                        else -> message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                    }
                }
                .onCompletion {
                    // Dismisses the loading dialog whether verification succeeded or failed.
                    dismissLoadingDialog(this@ChallengeEmailOTPActivity)
                }
                .collect()
        }
    }
}
