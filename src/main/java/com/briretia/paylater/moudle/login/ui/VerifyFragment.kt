/*
 * Runs the OTP verification step of login. It binds two view models shared with the host activity
 * and copies the phone number, login id and consent flag from the login model into the verify
 * model. It then either starts a fresh resend countdown or resumes a cached one. Verification
 * outcomes arrive through verifyResult and drive the loading dialog, navigation to the main page,
 * or error handling. Resend and call-me taps request a new code through sendOtp, and the
 * countdownSeconds value switches between the countdown label and the resend controls.
 */
package com.briretia.paylater.moudle.login.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.exception.AtomeHttpException
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel
import com.briretia.paylater.widget.PinEntryEditText
import com.blankj.utilcode.util.ThreadUtils
import app.databinding.LoginVerifyBinding
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.Page
import router.ARouterProvider

/**
 * 验证码确认界面
 *
 * 输入验证码，验证通过后进入主页
 */
class VerifyFragment : VerifyFragmentBase<LoginVerifyBinding>() {
    /**
     * Both view models are scoped to the host activity, so state set on the earlier login step,
     * such as the phone number, consent and countdown, is readable here.
     */
    private val loginViewModelLazy = activityViewModels<LoginViewModel>()
    private val verifyViewModelLazy = activityViewModels<VerifyViewModel>()
    private val loginViewModel: LoginViewModel
        get() = loginViewModelLazy.value
    private val verifyViewModel: VerifyViewModel
        get() = verifyViewModelLazy.value

    /**
     * Reports only the length of the code after each edit, never its text; a null editable makes
     * the length value the string "null".
     */
    class OtpInputWatcher : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            EventReporter.track(
                action = Action.InputChange,
                map =
                    hashMapOf(
                        "field" to "smsOtp",
                        "length" to editable?.length.toString(),
                    ),
            )
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    }

    override fun initViewBinding(binding: LoginVerifyBinding) {
        binding.setLoginViewModel(loginViewModel)
        binding.setVerifyViewModel(verifyViewModel)
        binding.toolbar.setBackClickListener {
            activity?.onBackPressed()
        }
        // The hint is the country code, a space, then the stored phone number; a null phone value
        // is rendered as the text "null".
        binding.tvHint.text = String.format(
            "%1\$s %2\$s",
            AppBridge.instance.countryConfig.getCountryCode(),
            loginViewModel.phoneNumberLiveData.value,
        )
        // Focus and keyboard are posted to run 100 ms later on the input view's queue, after
        // initViewBinding has returned.
        binding.verifyCodeInputLayout.postDelayed({ focusAndShowKeyboard(binding.verifyCodeInputLayout) }, 100)
        binding.verifyCodeInputLayout.addTextChangedListener(OtpInputWatcher())
        // The verify model receives the full number (with country prefix) for sending, and the
        // plain number as the login id.
        verifyViewModel.setPhoneNumber(loginViewModel.getFullPhoneNumber())
        verifyViewModel.setLoginId(loginViewModel.getPhoneNumber())
        loginViewModel.marketingConsent.value?.let {
            verifyViewModel.setTrustedDevice(it)
        }
        // A fresh send also focuses the input and shows the keyboard after 500 ms, while resuming
        // the cached countdown leaves focus as set above.
        if (loginViewModel.needSendOTP()) {
            startCountDown()
        } else {
            loginViewModel.startCountdownWithCache()
        }
        binding.tvPhone.setOnClickListener { onResendClick(it) }
        binding.tvTitle.setOnClickListener { onCallMeClick(it) }
        observeViewModels()
    }

    override fun onPause() {
        super.onPause()
        // Hiding the keyboard is forced onto the UI thread regardless of which thread onPause is
        // called from.
        ThreadUtils.runOnUiThread {
            hideKeyboardOnPause()
        }
    }

    private fun hideKeyboardOnPause() {
        KeyboardUtils.hideSoftInput(dataBinding.verifyCodeInputLayout)
    }

    private fun onResendClick(view: View) {
        EventReporter.track(Action.ResendSmsClick)
        sendOtp()
    }

    private fun onCallMeClick(view: View) {
        EventReporter.track(Action.CallMeClick)
        sendOtp("VOICE")
    }

    private fun observeViewModels() {
        // The result is reset before observing, so a value left in the activity-scoped model by an
        // earlier attempt does not re-trigger navigation or an error; the null check skips this
        // reset value.
        verifyViewModel.verifyResult.value = null
        verifyViewModel.verifyResult.observe(this) { result ->
            if (result == null) return@observe
            handleSendOtpResult(result)
        }
        loginViewModel.countdownSeconds.observe(this) {
            updateResendCountdown(it)
        }
    }

    /**
     * RUNNING hides the keyboard and shows loading, SUCCESS navigates away, FAILED clears the
     * input and reports the error; any other status is ignored.
     */
    private fun handleSendOtpResult(result: Resource<*>) {
        when (result.status) {
            Status.RUNNING -> {
                activity?.runOnUiThread {
                    hideKeyboardOnUi()
                }
                LoadingDialogUtils.showLoading()
            }
            Status.SUCCESS -> {
                LoadingDialogUtils.dismissLoading()
                verifyViewModel.logout()
                Logger.log("navigator /path/main")
                // Passes the launching intent's deepLink and EntrySourcePageName extras on to the
                // main page; each is null when the intent lacks it.
                ARouterProvider.getInstance()
                    .build("/path/main")
                    .withString(
                        "deepLink",
                        activity?.intent?.getStringExtra("deepLink"),
                    )
                    .withString(
                        "EntrySourcePageName",
                        activity?.intent?.getStringExtra("EntrySourcePageName"),
                    )
                    .navigation(activity)
                // Finishing the activity keeps back navigation from returning to the login flow.
                activity?.finish()
                ToastHelper.showToastResource(
                    R.string.login_success,
                    ToastType.SUC,
                )
            }
            Status.FAILED -> {
                LoadingDialogUtils.dismissLoading()
                EventReporter.track(
                    action = Action.ATOME_APP_DEBUG,
                    map = hashMapOf(
                        "type" to "smsOtp",
                        "length" to (dataBinding.verifyCodeInputLayout.text?.length ?: 0).toString(),
                    ),
                )
                dataBinding.verifyCodeInputLayout.setText("")
                // OTP_INCORRECT_BLOCK routes the message to otpError for inline display, and
                // BANNED_USER shows nothing; every other failure falls through to a toast, which
                // appears only when the message is non-null.
                result.throwable?.let {
                    if (it is AtomeHttpException) {
                        when (it.meta.code) {
                            "OTP_INCORRECT_BLOCK" -> {
                                loginViewModel.otpError.value = result.message
                                return
                            }
                            "BANNED_USER" -> {
                                return
                            }
                        }
                    }
                }
                result.message?.let {
                    ToastHelper.showToast(it, ToastType.FAIL)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Handles failures from requesting a code. With a null throwable nothing is shown, even if
     * errMsg is set. INVALID_MOBILE_INPUT restarts the countdown and INACTIVE_USER does not; both
     * toast first and then go back. Other HTTP errors toast the message, or otp_common_error when
     * it is blank. Non-HTTP errors toast only a non-null message.
     */
    private fun showOtpError(throwable: Throwable?, errMsg: String?) {
        throwable?.let {
            var needGoBack = false
            if (throwable is AtomeHttpException) {
                when (throwable.meta.code) {
                    "OTP_INCORRECT_BLOCK" -> {
                        loginViewModel.otpError.value = errMsg
                        return
                    }
                    "INVALID_MOBILE_INPUT" -> {
                        loginViewModel.startCountdown()
                        needGoBack = true
                    }
                    "INACTIVE_USER" -> {
                        needGoBack = true
                    }
                    "BANNED_USER" -> {
                        return
                    }
                    else -> {}
                }
                if (errMsg.isNullOrBlank().not()) {
                    ToastHelper.showToast(errMsg!!, ToastType.FAIL)
                } else {
                    ToastHelper.showToast(
                        getString(R.string.otp_common_error),
                        ToastType.FAIL,
                    )
                }
            } else {
                errMsg?.let { msg ->
                    ToastHelper.showToast(msg, ToastType.FAIL)
                }
            }
            if (needGoBack) {
                activity?.onBackPressed()
            }
        }
    }

    /**
     * Does nothing when the full phone number is empty. The default type is "SMS", and call-me
     * passes "VOICE". The type is recorded on the verify model before the request, and the flow
     * runs in lifecycleScope, so collection stops when the fragment's lifecycle is destroyed.
     */
    private fun sendOtp(otpType: String = "SMS") {
        if (loginViewModel.getFullPhoneNumber().isNotEmpty()) {
            verifyViewModel.updateOtpType(otpType)

            lifecycleScope.launch {
                loginViewModel.requestOtp(otpType)
                    .onSuccess {
                        LoadingDialogUtils.dismissLoadingDialog(activity)
                        startCountDown()
                    }
                    .onError { throwable, _, message ->
                        LoadingDialogUtils.dismissLoadingDialog(activity)
                        showOtpError(throwable, message)
                    }
                    .onStart {
                        LoadingDialogUtils.showLoading(activity)
                    }
                    .collect()
            }
        }
    }

    /**
     * After restarting the countdown, this waits 500 ms and then refocuses the input and shows the
     * keyboard. A fragment destroyed within that delay cancels the coroutine, so the focus step
     * never runs.
     */
    private fun startCountDown() {
        loginViewModel.startCountdown()
        lifecycleScope.launch {
            delay(500)
            dataBinding.verifyCodeInputLayout.requestFocus()
            activity?.runOnUiThread {
                KeyboardUtils.showSoftInput(dataBinding.verifyCodeInputLayout)
            }
        }
    }

    private fun focusAndShowKeyboard(pinEntry: PinEntryEditText) {
        pinEntry.requestFocus()
        KeyboardUtils.showKeyboard(pinEntry.context, pinEntry)
    }

    private fun hideKeyboardOnUi() {
        KeyboardUtils.hideSoftInput(dataBinding.verifyCodeInputLayout)
    }

    /**
     * At 0 the resend and call-me container replaces the label, and both display events are
     * tracked each time 0 is delivered. For 1 to 60, for example 45, the label reads resend plus "
     * (45" + resend_unit + ")". Other values show the label but leave its previous text unchanged.
     */
    private fun updateResendCountdown(seconds: Int) {
        if (seconds == 0) {
            EventReporter.track(Action.ResendSmsDisplay)
            EventReporter.track(Action.CallMeDisplay)
            dataBinding.clSendCode.setVisible(true)
            dataBinding.verifyCodeResend.setVisible(false)
            return
        }
        dataBinding.clSendCode.setVisible(false)
        dataBinding.verifyCodeResend.setVisible(true)
        var text = resources.getString(R.string.resend)
        if (seconds in 1..60) {
            text += " ($seconds${resources.getString(R.string.resend_unit)})"
            dataBinding.verifyCodeResend.text = text
        }
    }

    override fun initView() {
    }

    override fun getLayoutId() = R.layout.fragment_verify

    /**
     * Identifies this screen as the phone number verification page for analytics.
     */
    override fun getPageInfo(): ETLocation {
        return ETLocation(Page.PageName.PhoneNumberVarification)
    }
}
