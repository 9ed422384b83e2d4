/*
 * Screen where the user enters a new email address and asks for a verification email to be sent to
 * it. The confirm button is enabled only while the field holds an address that EmailModule
 * accepts. Pressing it calls confirm, which sends the address and the injected isForget flag
 * through sendVerifyEmail and shows a loading dialog while the request runs. On success the screen
 * finishes with a result code, and on error the message is shown on the field. When the server
 * requires a security challenge, confirm starts challenge navigation, and onChallengeResult runs
 * confirm again once the challenge succeeds.
 */
package com.briretia.paylater.moudle.email.edit

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.onResourceError
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.network.vo.onStartLoading
import com.briretia.core.network.vo.toResourceFlow
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.getFormattedString
import com.briretia.core.utils.setDebounceClickListener
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.email.EmailModule
import com.briretia.paylater.utils.onNeedSecurityVerification
import com.briretia.paylater.utils.openAppInMarket
import app.databinding.EmailEditBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import router.ARouterProvider

@Route(path = "/path/ivs/EditEmailActivity")
class EmailEditActivity : HiltEmailEditActivity<EmailEditBinding>() {

    /**
     * Set from the "is_forget" extra when initView injects this activity, and false when that
     * extra is missing; confirm passes it unchanged to sendVerifyEmail.
     */
    @JvmField
    @Autowired(name = "is_forget")
    var isForget = false

    private val emailModule by viewModels<EmailModule>()

    /**
     * Returns an error text only for a non-empty string that EmailModule rejects, so "abc" gives
     * the email_invalid string while null or "" gives null and an empty field shows no error.
     */
    private val emailValidator: ((String?) -> String?) = { s ->
        s?.takeIf {
            it.isNotEmpty() && !emailModule.isValidEmail(it)
        }?.let {
            getString(R.string.email_invalid)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_email

    override fun consumeArguments(bundle: Bundle?): Boolean {
        // Sets a full-screen window with a transparent status bar; from API 23 the
        // light-status-bar flag is used, and older versions get only the layout-stable flag.
        setFullScreen(true)
        window.decorView?.run {
            val flags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            systemUiVisibility = flags
        }

        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: EmailEditBinding) {
        binding.toolbar.setBackClickListener {
            finish()
        }

        // The field starts empty and the button starts disabled (see below), so confirm cannot run
        // until afterTextChanged sees a valid address.
        binding.aacField.setText("")
        binding.aacField.setValidRule(emailValidator)
        // Re-checked on every edit; null text counts as invalid and disables the button.
        binding.aacField.afterTextChanged = {
            binding.titleView.isEnabled =
                it?.let { emailModule.isValidEmail(it.toString()) } ?: false
        }

        binding.titleView.setDebounceClickListener {
            EventReporter.track(
                action = ActionOuterClass.Action.ConfirmClick
            )
            // Only this user-initiated call passes true, so ConfirmClickResult is tracked for
            // button presses but not for the retry after a challenge.
            confirm(true)
        }
        binding.titleView.isEnabled = false
    }

    override fun initView() {
        // Must run before confirm reads isForget, because it copies the intent extra into that
        // field.
        ARouterProvider.getInstance().inject(this)
        // Creates the view model up front.
        emailModule
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.EnterNewEmail, null)
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the screen is paused, so it does not stay open over the next
        // screen.
        KeyboardUtils.hideKeyboardForViews(this, listOf(dataBinding.aacField))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (!hasFocus) return
        val editText = dataBinding.aacField.getEditTextView()
        // The 100 ms delay runs the focus request after the window-focus change has been handled;
        // it repeats each time the window regains focus.
        editText.postDelayed({
            requestFocusAndShowKeyboard(editText, this)
        }, 100)
    }

    private fun confirm(needPostEvent:Boolean = false) {
        lifecycleScope.launch(Dispatchers.Main) {
            // The text is read at the moment confirm runs, so a retry after a challenge sends
            // whatever the field holds then.
            val enterEmail = dataBinding.aacField.getText()
            val sendVerifyEmailResult = emailModule.sendVerifyEmail(enterEmail, isForget)
            // The chain does nothing until collect at the end, which suspends this coroutine until
            // the request flow finishes.
            sendVerifyEmailResult.toResourceFlow()
                .onStartLoading { LoadingDialogUtils.showLoadingDialog(this@EmailEditActivity) }
                .onCompletion {
                    // onCompletion also runs on error or cancellation, so the loading dialog is
                    // dismissed on every outcome.
                    LoadingDialogUtils.dismissLoadingDialog(this@EmailEditActivity)
                }
                .onNeedSecurityVerification { challengeDetail, _, _ ->
                    if (null== challengeDetail){
                        // Without challenge details no navigation starts, and the user stays on
                        // this screen with the dialog dismissed.
                        return@onNeedSecurityVerification
                    }
                    // This screen's own route and a bundle with the entered email are handed over,
                    // and the challenge outcome comes back through onChallengeResult.
                    startChallengeNavigation(
                        challengeDetail.challenges ?: emptyList(),
                        challengeDetail.token,
                        "/path/ivs/EditEmailActivity",
                        challengeDetail.scenario,
                        challengeDetail.data?.email,
                        challengeDetail.data?.mobileNumber,
                        bundleOf("arg_email" to enterEmail, "sign_challenge" to "verify")
                    ).apply {
                        // The return value of startChallengeNavigation is checked. An
                        // UnsupportedOperationException opens an update prompt whose confirm
                        // button opens the app's market listing, and any other result is ignored.
                        when (this) {
                            is UnsupportedOperationException -> {
                                CommonPopup.Builder(this@EmailEditActivity)
                                    .setTitle(getFormattedString(R.string.app_update_needed))
                                    .setContent(getFormattedString(R.string.app_update_needed_content))
                                    .setConfirmText(getFormattedString(R.string.update_app))
                                    .setCancelText(getFormattedString(R.string.paylater_cancel))
                                    .setEventName("AppUpdate")
                                    .setConfirmListener {
                                        openAppInMarket(this@EmailEditActivity)
                                    }
                                    .show(this@EmailEditActivity)
                            }
                        }
                    }
                }
                .onResourceError { _, _, errorMsg ->
                    if (needPostEvent) {
                        EventReporter.track(
                            action = ActionOuterClass.Action.ConfirmClickResult,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure),
                        )
                    }
                    // The server's error text is shown on the field itself, next to the typed
                    // address.
                    dataBinding.aacField.setError(errorMsg)
                }.onResourceSuccess {
                    if (needPostEvent) {
                        EventReporter.track(
                            action = ActionOuterClass.Action.ConfirmClickResult,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        )
                    }
                    // Result code 27126 with an empty intent reports success to the caller before
                    // the screen closes.
                    setResult(27126, Intent())
                    finish()
                }.collect()
        }
    }

    override fun onChallengeResult(success: Boolean, data: Bundle?) {
        // A failed challenge leaves the screen as it is, so the user can edit the address and try
        // again.
        if (!success) {
            return
        }
        // Called with the default false, so no ConfirmClickResult event is tracked for this retry.
        confirm()
    }

    private fun requestFocusAndShowKeyboard(editText: EditText, activity: EmailEditActivity) {
        editText.requestFocus()
        KeyboardUtils.showKeyboard(activity, editText)
    }

    companion object
}
