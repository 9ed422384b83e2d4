/*
 * Runs a one-time-code screen with two flows chosen by the "otp_source" extra: an "esign" flow
 * that takes a six-digit code, and an internal phone-verification flow that takes a four-digit
 * code. Launch extras are copied into an OTPViewModel, and each of its LiveData streams then
 * drives one part of the UI: countdown text, resend controls, the loading dialog, toasts or
 * popups. setupVerifyMode must run after the view model fields are filled, because it reads
 * flowType and mobileNumber. Results reach the caller either as an Order in RESULT_OK or through
 * submitSuccess after the token is refreshed.
 */
package com.briretia.paylater.challenge

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.ChallengeResponse
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.utils.navigateToMain
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setShown
import com.briretia.core.utils.setVisible
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.widget.PinEntryEditText
import com.briretia.core.utils.KeyboardUtils as BlankjKeyboardUtils
import app.databinding.OtpVerifyBaseBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/path/ChallengeOTPActivity")
class ChallengeOTPActivity : OTPActivityBase<OtpVerifyBaseBinding>() {

    /**
     * Read lazily from the base class extras on first access, which happens in initViewBinding.
     * Falls back to an empty string when the launcher passed no token.
     */
    val token: String by lazy {
        extras.getString("token", "")
    }

    /**
     * Focus is requested first so that the soft keyboard opens for this field.
     */
    private fun focusAndShowKeyboard(pinEntry: PinEntryEditText) {
        pinEntry.requestFocus()
        KeyboardUtils.showKeyboard(pinEntry.context, pinEntry)
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.OTPVerification)
    }

    /**
     * Left empty because all setup happens in initViewBinding.
     */
    override fun initData() {}

    override fun getLayoutId(): Int {
        return R.layout.activity_challenge_otp
    }

    private val viewModel: OTPViewModel by viewModels()
    override fun initViewBinding(binding: OtpVerifyBaseBinding) {
        binding.setViewModel(viewModel)
        viewModel.token = token
        // The view model's mobileNumber is only overwritten when the extra is present, so
        // otherwise it keeps its own value.
        val mobileNumber = extras.getString("mobileNumber", null)
        mobileNumber?.let { viewModel.mobileNumber = it }
        // Any source other than "esign" takes the four-digit branch in setupVerifyMode, including
        // a missing extra, which becomes "internal".
        viewModel.flowType = intent.getStringExtra("otp_source") ?: "internal"
        viewModel.requestId = intent.getStringExtra("orderID")
        viewModel.signId = intent.getStringExtra("sign_id")

        binding.toolbarContainer.setBackClickListener { onBackPressed() }
        binding.tvSwitch.setShown(hasAlternativePath())
        binding.tvSwitch.setOnClickListener { popAlternative() }
        // Posted 100 ms later on the view's queue instead of being called inline, so it runs after
        // initViewBinding has returned.
        binding.pinEntry.postDelayed({ focusAndShowKeyboard(binding.pinEntry) }, 100L)
        // Two separate watchers: one restores the text colour and the other reports the input
        // length for analytics.
        binding.pinEntry.addTextChangedListener(PinColorResetWatcher(binding.pinEntry))
        binding.pinEntry.addTextChangedListener(SmsOtpInputWatcher())

        setupVerifyMode()
        observeViewModel()
    }

    @SuppressLint("SetTextI18n")
    private fun observeViewModel() {
        // Every observer is bound to this activity's lifecycle, so emissions stop once it is
        // destroyed.
        viewModel.sendResponse.observe(this, ::onChallengeResponse)
        viewModel.verifyResponse.observe(this, ::onVerifyResponse)
        viewModel.otpSent.observe(this, ::onSendCodeResult)
        viewModel.resultEvent.observe(this, ::onOrderResult)
        viewModel.errorEvent.observe(this, ::showErrorPopup)
        viewModel.countdownSeconds.observe(this, ::onCountDownChanged)
        viewModel.loading.observe(this, ::onLoadingChanged)
        viewModel.resendEnabled.observe(this, ::onSendCodeVisibilityChanged)
    }

    /**
     * A null result means sending failed, and the retry popup's confirm then resends. Any non-null
     * value, false included, counts as sent and restarts the countdown.
     */
    private fun onSendCodeResult(sendResult: Boolean?) {
        if (sendResult != null) {
            startCountDown()
        } else {
            showESignRetryAlert(callback = { resendSms() })
        }
        trackVerifyResult(sendResult != null)
    }

    /**
     * resultEvent carries an Order on success or a Pair of (exception, message) on failure. Null
     * is treated as a generic failure.
     */
    private fun onOrderResult(pair: Any?) {
        if (pair != null) {
            if (pair is Order) {
                orderSuccess(pair)
                finish()
            } else {
                // Any value that is neither an Order nor a Pair throws ClassCastException here.
                pair as Pair<*, *>
                val exception = pair.first as? AtomeHttpException
                val errorMsg = pair.second as? String
                if (exception != null) {
                    // Expired or exhausted attempts end the flow with a dialog that leads home. A
                    // send failure offers a retry with the same code. Any other code clears the
                    // pin and toasts the message.
                    when (exception.meta.code) {
                        "ORDER_OTP_TRANSACTION_EXPIRED",
                            "ORDER_OTP_EXCEED_MAXIMUM_ATTEMPT",
                        -> {
                            showESignEndAlert(errorMsg)
                        }

                        "ORDER_OTP_SEND_FAILED" -> {
                            showESignRetryAlert(errorMsg) { retryOrder() }
                        }

                        else -> {
                            clearInput()
                            ToastHelper.showToast(errorMsg, ToastType.FAIL)
                        }
                    }
                } else {
                    showESignRetryAlert()
                }
            }
        } else {
            showESignRetryAlert()
        }
    }

    /**
     * Shown only when the first flag is true. The third element is the title, and the popup can
     * only be closed with confirm, which finishes the activity.
     */
    private fun showErrorPopup(triple: Triple<Boolean, Any?, String>?) {
        if (triple != null && triple.first) {
            CommonPopup.Builder(this@ChallengeOTPActivity)
                .setTitle(triple.third)
                .setConfirmText(ResourceUtils.getString(R.string.ok))
                .setEventName("Error")
                .setCloseVisible(false)
                .setBackPressDismiss(false)
                .setTouchOutsideDismiss(false)
                .setConfirmListener { finish() }
                .show(this@ChallengeOTPActivity)
        }
    }

    /**
     * Zero reveals the resend controls and logs their display. Any other value hides them, and the
     * label only changes for 1..60: for example 45 gives "Resend (45)", while null or 90 keeps the
     * previous text.
     */
    private fun onCountDownChanged(time: Int?) {
        if (time == 0) {
            EventReporter.track(ActionOuterClass.Action.ResendSmsDisplay)
            EventReporter.track(ActionOuterClass.Action.CallMeDisplay)
            setResendVisible(true)
        } else {
            setResendVisible(false)
            val text = resources.getString(R.string.resend)
            if ((time ?: 0) in 1..60) {
                dataBinding.verifyCodeResend.text = "$text ($time)"
            }
        }
    }

    /**
     * The keyboard is hidden while the loading dialog is up, and it is not reopened when loading
     * ends.
     */
    private fun onLoadingChanged(show: Boolean) {
        if (show) {
            LoadingDialogUtils.showLoadingDialog()
            BlankjKeyboardUtils.hideSoftInput(dataBinding.pinEntry)
        } else {
            LoadingDialogUtils.dismissLoadingDialog()
        }
    }

    /**
     * INVISIBLE keeps the group's layout space. setResendVisible writes the same property, so the
     * last writer wins.
     */
    private fun onSendCodeVisibilityChanged(show: Boolean) {
        dataBinding.clSendCode.visibility = if (!show) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Starts the countdown only when a challenge was returned, but the outcome is logged as a
     * verify result either way.
     */
    private fun onChallengeResponse(response: ChallengeResponse?) {
        if (response != null) {
            startCountDown()
        }
        trackVerifyResult(response != null)
    }

    /**
     * On success the returned token replaces the launch token in extras before submitSuccess(true)
     * runs. On failure only the pin is cleared.
     */
    private fun onVerifyResponse(challengeResponse: ChallengeResponse?) {
        if (challengeResponse != null) {
            ToastHelper.showToast(getString(R.string.phone_number_verified), ToastType.SUC)
            extras.putString("token", challengeResponse.token)
            submitSuccess(true)
        } else {
            clearInput()
        }
    }

    /**
     * Both call sites pass only the success flag, so messageId and actionId stay null.
     */
    private fun trackVerifyResult(success: Boolean, messageId: String? = null, actionId: String? = null) {
        EventReporter.track(
            ActionOuterClass.Action.SmsOtpVerifyResult,
            statusMessage = ETStatusMessage(
                if (success) EventOuterClass.StatusMessage.Status.Success else EventOuterClass.StatusMessage.Status.Failure,
                actionId,
                messageId
            )
        )
    }

    /**
     * Uses sendOtp's default channel, while requestCall asks for "VOICE".
     */
    private fun resendSms() {
        EventReporter.track(ActionOuterClass.Action.ResendSmsClick)
        viewModel.sendOtp()
    }

    private fun requestCall() {
        EventReporter.track(ActionOuterClass.Action.CallMeClick)
        viewModel.sendOtp("VOICE")
    }

    /**
     * Re-runs the view model's completion callback with the code already entered, so the user does
     * not retype it.
     */
    private fun retryOrder() {
        viewModel.onOtpCompleted.invoke(viewModel.otp)
    }

    /**
     * The countdown label is shown exactly when the resend controls are hidden. The esign flow
     * toggles only tvResendSMS02, while the other flow toggles the whole clSendCode group.
     */
    private fun setResendVisible(visible: Boolean) {
        dataBinding.verifyCodeResend.setVisible(!visible)
        if (viewModel.flowType == "esign") {
            dataBinding.tvResendSMS02.setVisible(visible)
        } else {
            dataBinding.clSendCode.visibility = if (!visible) View.INVISIBLE else View.VISIBLE
        }
    }

    /**
     * Only sets the result. onOrderResult calls finish right after this.
     */
    private fun orderSuccess(order: Order) {
        val intent = Intent()
        intent.putExtra("order", order)
        setResult(Activity.RESULT_OK, intent)
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // On API 23 and above the status bar gets dark icons. In every case its colour is made
        // transparent.
        val option = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * By default the popup has a generic title and its confirm clears the pin. Cancel always
     * leaves for the main screen, and outside taps and back presses cannot dismiss it.
     */
    private fun showESignRetryAlert(
        desc: String? = null,
        callback: () -> Unit = { clearInput() }
    ) {
        CommonPopup.Builder(this@ChallengeOTPActivity)
            .setTitle(desc ?: ResourceUtils.getString(R.string.cannot_process_request))
            .setConfirmText(ResourceUtils.getString(R.string.try_again))
            .setCancelText(ResourceUtils.getString(R.string.leave_payment))
            .setEventName("PaymentError")
            .setConfirmListener(callback)
            .setCancelListener { navigateToMain(this@ChallengeOTPActivity) }
            .setTouchOutsideDismiss(false)
            .setBackPressDismiss(false)
            .show(this@ChallengeOTPActivity)
    }

    private fun setupVerifyMode() {
        if (viewModel.flowType == "esign") {
            dataBinding.llCommonVerifyTip.setVisible(false)
            dataBinding.tvESignVerifyTip.setVisible(true)
            dataBinding.title.text = ResourceUtils.getString(R.string.complete_esign_to_continue)
            // The phone number is bolded inside the formatted message: if it starts at index 20
            // and has 12 characters, the span covers 20 until 32. This relies on the formatted
            // text containing the number.
            val context = ResourceUtils.getString(R.string.enter_code_to_complete_esign, viewModel.mobileNumber)
            val startIndex = context.indexOf(viewModel.mobileNumber)
            val endIndex = startIndex + viewModel.mobileNumber.length
            val spannable = SpannableString(context)
            spannable.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            dataBinding.tvESignVerifyTip.text = spannable

            // The esign code is six digits, compared with four in the other branch.
            dataBinding.pinEntry.setMaxLength(6)
            dataBinding.clSendCode.visibility = View.INVISIBLE
            dataBinding.tvResendSMS02.setVisible(false)
            dataBinding.tvResendSMS02.setOnClickListener { resendSms() }
            // The esign branch does not call sendOtp and only starts the countdown. The internal
            // branch sends first.
            startCountDown()
        } else {
            dataBinding.llCommonVerifyTip.setVisible(true)
            dataBinding.tvESignVerifyTip.setVisible(false)
            dataBinding.title.text = ResourceUtils.getString(R.string.verify_mobile_page_title)
            dataBinding.pinEntry.setMaxLength(4)
            dataBinding.verityNumber.text = viewModel.mobileNumber
            dataBinding.tvResendSMS02.setVisible(false)
            dataBinding.tvResendSMS01.setOnClickListener { resendSms() }
            dataBinding.tvCallMe.setOnClickListener { requestCall() }
            viewModel.sendOtp()
            startCountDown()
        }
    }

    /**
     * A null description shows an empty message. The dialog can only be closed by its button,
     * which navigates home.
     */
    private fun showESignEndAlert(desc: String?) {
        showAlertDialog(
            this@ChallengeOTPActivity,
            desc ?: "",
            eventName = "OTPVerifyError",
            backPressDismiss = false,
            touchOutsideDismiss = false
        ) {
            navigateToMain(this@ChallengeOTPActivity)
        }
    }

    /**
     * Runs on lifecycleScope, so it is cancelled if the activity is destroyed during the 500 ms
     * wait before the keyboard is shown again.
     */
    private fun clearInput() {
        lifecycleScope.launch {
            dataBinding.pinEntry.setText("")
            delay(500)
            BlankjKeyboardUtils.showSoftInput(dataBinding.pinEntry)
        }
    }

    private fun startCountDown() {
        // The countdown itself lives in the view model, and this activity only reacts to
        // countdownSeconds.
        viewModel.countdownStarter.invoke()
        // Give the countdown UI a moment before focusing the input and opening the keyboard
        lifecycleScope.launch {
            delay(500)
            dataBinding.pinEntry.requestFocus()
            BlankjKeyboardUtils.showSoftInput(dataBinding.pinEntry)
        }
    }

    /**
     * 监听输入框文本变化，恢复 PinEntryEditText 颜色
     */
    class PinColorResetWatcher(private val pinEntryEditText: PinEntryEditText) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // count is the number of characters about to be replaced, so the colour resets on pure
            // insertions but not when characters are deleted or replaced.
            if (count < 1) {
                pinEntryEditText.setTextColor(
                    ResourceUtils.getColor(R.color.aac_input_line_color)
                )
            }
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // No op
        }

        override fun afterTextChanged(s: Editable?) {
            // No op
        }
    }

    class SmsOtpInputWatcher : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        /**
         * Fires on every edit. A null Editable is reported as the string "null", because the safe
         * call yields null before toString.
         */
        override fun afterTextChanged(s: Editable?) {
            EventReporter.track(
                action = ActionOuterClass.Action.InputChange,
                map = mapOf(
                    "field" to "smsOtp",
                    "length" to s?.length.toString()
                )
            )
        }
    }
}
