/*
 * A passcode dialog reads the price and a token from its launch extras, then sends the full
 * passcode with that token to PasswordViewModel.resetPasswordWithToken once the field is filled.
 * Keystrokes go from PasscodeTextWatcher to companion functions and back into private activity
 * methods, which report analytics under the optional eventIdKey and start verification. Failures
 * are routed by error code to a popup, an inline error with a shake, or a toast. The forget link
 * and a successful onChallengeResult both call forgetPasswordStep1, and the view model's message
 * and resultData then drive an error popup or navigation. Keyboard height changes resize a
 * divider.
 */
package com.briretia.paylater.challenge

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ResourceUtils.setDebouncedClick
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dismissLoadingDialog
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.toast
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.handleSecurityVerification
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import app.databinding.PasswordInputBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage

/**
 * The same route string is passed to handleSecurityVerification in handleNavigation.
 */
@Route(path = "/path/ChallengePasscodeActivity")
class ChallengePasscodeActivity : PasscodeActivityBase<PasswordInputBinding>(),
    KeyboardUtils.OnSoftInputChangedListener {

    private val viewModel: PasswordViewModel by viewModels()
    /**
     * Set in onCreate before super.onCreate runs, so it already holds its value during the base
     * class setup. When it is true, initView keeps the view model's fields instead of reading the
     * extras again.
     */
    private var hasSavedState: Boolean = false

    override fun getLayoutId(): Int {
        return R.layout.activity_challenge_passcode
    }

    /**
     * Every tracking helper skips reporting when eventIdKey is null. eventIdKey is used as the map
     * key and eventIdValue as its value.
     */
    private fun trackDialogCancel() {
        viewModel.eventIdKey?.let {
            EventReporter.track(
                action = Action.InputPasscodeDialogCancel,
                map = mapOf(it to viewModel.eventIdValue),
            )
        }
    }

    private fun trackDialogDisplay() {
        viewModel.eventIdKey?.let {
            EventReporter.track(
                action = Action.InputPasscodeDialogDisplay,
                map = mapOf(it to viewModel.eventIdValue),
            )
        }
    }

    /**
     * translationX goes to +12dp, then -12dp, +5dp and -5dp, and ends at 0 after 533 ms, so the
     * field comes back to its laid-out position.
     */
    private fun shakePasscodeField() {
        ObjectAnimator.ofFloat(
            dataBinding.passcode,
            "translationX",
            DimenUtils.dp(12).toFloat(),
            -DimenUtils.dp(12).toFloat(),
            DimenUtils.dp(5).toFloat(),
            -DimenUtils.dp(5).toFloat(),
            0f
        ).apply {
            duration = 533L
            start()
        }
    }

    private fun trackForgetPasswordClick() {
        viewModel.eventIdKey?.let {
            EventReporter.track(
                action = Action.PasscodeLinkClick,
                map = mapOf(
                    it to viewModel.eventIdValue,
                    "linkName" to "forgetPassword"
                )
            )
        }
    }

    /**
     * Only the length of the input is sent, never the typed characters.
     */
    private fun trackInputChange(input: String) {
        viewModel.eventIdKey?.let {
            EventReporter.track(
                action = Action.InputChange,
                map = mapOf(
                    it to viewModel.eventIdValue,
                    "field" to "passcode",
                    "length" to input.length.toString()
                )
            )
        }
    }

    /**
     * The report holds a status but no eventId map, yet it still needs eventIdKey to be non-null.
     * On success, code and message stay null.
     */
    private fun trackVerifyResult(success: Boolean, code: String? = null, message: String? = null) {
        viewModel.eventIdKey?.let {
            EventReporter.track(
                action = Action.PasscodeVerifyResult,
                statusMessage = ETStatusMessage(
                    if (success) {
                        StatusMessage.Status.Success
                    } else {
                        StatusMessage.Status.Failure
                    },
                    message,
                    code
                ),
            )
        }
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        var flags = 0
        // Lets content draw behind the status bar, which is made transparent below.
        flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // From API 23 the light status bar flag gives dark status icons. Older versions get
        // LAYOUT_STABLE instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags = flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        super.initView()
        // A ViewModel from viewModels() survives recreation, so the extras are read only on a
        // fresh start.
        if (!hasSavedState) {
            viewModel.currency = extras.getString("currency", "")
            viewModel.price = extras.getString("price", "")
            viewModel.token = extras.getString("token", "")
            viewModel.eventIdKey = extras.getString("event_id_key")
            viewModel.eventIdValue = extras.getString("event_id_value", "")
            // The label shows the result of getCurrencySymbol followed by the raw price string.
            dataBinding.errorText.text =
                getCurrencySymbol(viewModel.currency) + viewModel.price
        }

        // Runs on every initView, so a recreated activity reports the display again.
        trackDialogDisplay()
    }

    override fun onSoftInputChanged(height: Int) {
        // Animates the divider from its current height to the reported keyboard height over 150
        // ms.
        ValueAnimator.ofInt(dataBinding.divider.height, height).apply {
            addUpdateListener { animation: ValueAnimator ->
                val value = animation.animatedValue as Int
                dataBinding.divider.layoutParams.height = value
                // Changing the height field alone does not relayout the view. Assigning
                // layoutParams again requests a layout.
                dataBinding.divider.layoutParams = dataBinding.divider.layoutParams
            }
            duration = 150
        }.start()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        hasSavedState = savedInstanceState != null
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, so a cancel is also reported after a successful submit and
        // on recreation.
        trackDialogCancel()
        KeyboardUtils.hideSoftInput(dataBinding.passcode)
        // Pairs with the registration in initViewBinding.
        KeyboardUtils.unregisterSoftInputChangedListener(window)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The keyboard follows window focus: it is shown when the window gains focus and hidden
        // when it loses it.
        if (hasFocus) {
            KeyboardUtils.showSoftInput(dataBinding.passcode)
        } else {
            KeyboardUtils.hideSoftInput(dataBinding.passcode)
        }
    }

    /**
     * Puts the field into state 2, shows the message and shakes the field. The next text change
     * hides the message again.
     */
    fun showError(message: String?) {
        dataBinding.passcode.setState(2)
        dataBinding.tvError.text = message
        dataBinding.tvError.show()
        shakePasscodeField()
    }

    override fun initViewBinding(binding: PasswordInputBinding) {
        // Makes onSoftInputChanged receive keyboard height changes.
        KeyboardUtils.registerSoftInputChangedListener(this, this)
        // Adds an underline to the subtitle, which acts as the forget-passcode link.
        binding.subtitleText.paint.flags = binding.subtitleText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        // Widths are scaled from a 375-wide design
        findViewById<View>(R.id.vc_dialog).apply {
            val params = layoutParams
            // Multiply before dividing, because 300 / 375 alone is 0 in integer math. If ScreenUtils.getAppScreenWidth()
            // returns 1080, the width is 300 * 1080 / 375 = 864.
            params.width = 300 * ScreenUtils.getAppScreenWidth() / 375
            layoutParams = params
        }
        binding.passcode.apply {
            val params = layoutParams
            // The passcode field is 266/375 of the screen width. For a 1080 screen that is 266 *
            // 1080 / 375 = 766 after integer truncation.
            setWidth(266 * ScreenUtils.getAppScreenWidth() / 375)
            // Assigns the same params back so the new width gets laid out.
            layoutParams = params
        }
        binding.backIcon.setDebouncedClick { finish() }
        // Reports the click, then starts the forget flow. Its outcome arrives through resultData.
        binding.subtitleText.setDebouncedClick {
            forgetPasswordClick(this@ChallengePasscodeActivity)
            viewModel.forgetPasswordStep1()
        }

        binding.passcode.addTextChangedListener(PasscodeTextWatcher(binding, this))

        // The popup appears only when the pair's first value is true.
        viewModel.message.observe(this) {
            showErrorDialog(this, it)
        }

        viewModel.resultData.observe(this) {
            handleNavigation(this, it)
        }
    }

    /**
     * After a successful security challenge the forget flow is started again. A failed challenge
     * is only logged.
     */
    override fun onChallengeResult(success: Boolean, data: Bundle?) {
        if (success) {
            viewModel.forgetPasswordStep1()
        } else {
            AppLog.d("Challenge failed")
        }
    }

    private fun verifyPassword(password: String) {
        // lifecycleScope cancels the collection when the activity is destroyed.
        lifecycleScope.launch {
            viewModel.resetPasswordWithToken(password, viewModel.token)
                .onStart {
                    showLoading()
                }
                .onSuccess {
                    dismissLoadingDialog()
                    KeyboardUtils.hideSoftInput(dataBinding.passcode)
                    trackVerifyResult(true)
                    // Hides the keyboard and reports the result before submitSuccess(true) hands
                    // control back to the base class.
                    submitSuccess(true)
                }
                .onError { _, code, message ->
                    dismissLoadingDialog()
                    // Every failure is reported with its code and message before the code decides
                    // which UI to show.
                    onVerifyResult(this@ChallengePasscodeActivity, false, code, message)
                    when (code) {
                        "PAYMENT_PASSWORD_INCORRECT_BLOCK" -> {
                            // Confirm starts the forget flow, and Cancel just closes the popup.
                            CommonPopup.Builder(this@ChallengePasscodeActivity)
                                .setTitle(message ?: "")
                                .setConfirmText(ResourceUtils.getString(com.briretia.resources.R.string.forget_passcode))
                                .setCancelText(ResourceUtils.getString(com.briretia.resources.R.string.ok_upper))
                                .setCloseVisible(false)
                                .setConfirmListener {
                                    forgetPasswordClick(this@ChallengePasscodeActivity)
                                    viewModel.forgetPasswordStep1()
                                }.show(this@ChallengePasscodeActivity)
                        }
                        "INCORRECT_PAYMENT_PASSWORD" -> {
                            // Both incorrect-password codes show the message inline and shake the
                            // field.
                            showError(message)
                        }
                        "PAYMENT_PASSWORD_INCORRECT_LEFT_TIMES" -> {
                            showError(message)
                        }
                        "IVS_ACCOUNT_BLOCK" -> {
                            // Back and outside taps cannot dismiss this popup. Confirm closes the
                            // activity.
                            CommonPopup.Builder(this@ChallengePasscodeActivity)
                                .setTitle(message ?: "")
                                .setConfirmText(ResourceUtils.getString(R.string.ok))
                                .setEventName("Error")
                                .setCloseVisible(false)
                                .setBackPressDismiss(false)
                                .setTouchOutsideDismiss(false)
                                .setConfirmListener {
                                    finish()
                                }.show(this@ChallengePasscodeActivity)
                        }
                        else -> {
                            // Any other code shows a toast, or nothing at all when message is
                            // null.
                            message?.toast(ToastType.FAIL)
                        }
                    }
                }.collect()
        }
    }

    /**
     * Only onTextChanged acts; the other two callbacks are empty.
     */
    class PasscodeTextWatcher(private val binding: PasswordInputBinding, private val activity: ChallengePasscodeActivity) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Any change, including a deletion, clears the inline error.
            binding.tvError.hide()
            s?.let {
                // Verify as soon as every digit has been entered
                if (binding.passcode.getLength() == it.length) {
                    // If getLength() is 6, typing or pasting to the sixth character verifies.
                    // Deleting a character and typing it again verifies once more.
                    onPasswordEntered(activity, it.toString())
                }
                // Reported on every change, including the one that fills the field.
                onInputChanged(activity, s.toString())
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * The helpers take the activity explicitly and forward to its private members.
     */
    companion object {

        /**
         * Confirm finishes the activity, and back or outside taps cannot dismiss the popup.
         */
        fun showErrorDialog(activity: ChallengePasscodeActivity, it: Pair<Boolean, String>) {
            if (it.first) {
                CommonPopup.Builder(activity)
                    .setTitle(it.second)
                    .setConfirmText(ResourceUtils.getString(R.string.ok_upper))
                    .setEventName("Error")
                    .setCloseVisible(false)
                    .setBackPressDismiss(false)
                    .setTouchOutsideDismiss(false)
                    .setConfirmListener {
                        activity.finish()
                    }.show(activity)
            }
        }

        fun handleNavigation(activity: ChallengePasscodeActivity, it: Pair<Boolean, Any?>?) {
            it?.let {
                // When the first value is true, the second value goes to
                // handleSecurityVerification. Otherwise the app opens passcode creation in forget
                // mode with request code 0.
                if (it.first) {
                    activity.handleSecurityVerification(it.second, "/path/ChallengePasscodeActivity")
                } else {
                    val path = "/path/passcodeChange"
                    AppLog.d("navigator $path")
                    ARouter.getInstance().build(path)
                        .withString("password_type", "password_create")
                        .withString("password_from", "password_forget")
                        .navigation(activity, 0)
                }
            }
        }

        fun onVerifyResult(activity: ChallengePasscodeActivity, success: Boolean, code: String?, message: String?) {
            activity.trackVerifyResult(success, code, message)
        }

        /**
         * Starts verification with the full entered text.
         */
        fun onPasswordEntered(
            activity: ChallengePasscodeActivity,
            password: String
        ) {
            activity.verifyPassword(password)
        }

        fun onInputChanged(
            activity: ChallengePasscodeActivity,
            password: String
        ) {
            activity.trackInputChange(password)
        }

        fun forgetPasswordClick(
            activity: ChallengePasscodeActivity
        ) {
            activity.trackForgetPasswordClick()
        }
    }
}
