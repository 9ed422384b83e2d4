/*
 * Handles the step of the passcode screen that verifies the current passcode before a change.
 * onEnter sends the typed passcode to requestStageToken and reacts to the resulting flow. Loading
 * shows a dialog. Success opens the passcode change route with the same passcode and the returned
 * stage token, then finishes this activity. Error reports the failure and toasts any message.
 * onReset sets the title, prompt and button texts, and onExit re-enables the confirm button.
 */
package com.briretia.paylater.moudle.paypassword.create

import androidx.lifecycle.LifecycleCoroutineScope
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLog

class PasswordChangeState(
    activity: PayPassWordActivity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: ActivityPayPasswordBinding,
    passwordViewModel: PasswordViewModel,
) : PayPasswordState(activity, lifecycleScope, passwordBinding, passwordViewModel) {
    override fun onEnter() {
        trackConfirmClick()

        // Launching in lifecycleScope ties the request to the activity lifecycle, so collection
        // stops when that scope is cancelled.
        lifecycleScope.launch {
            // The handlers run as side effects while the trailing collect() with no arguments
            // drives the flow.
            passwordViewModel.requestStageToken(passwordBinding.passwordView.text.toString())
                .onLoading { LoadingDialogUtils.showLoading(activity) }
                .onSuccess {
                    LoadingDialogUtils.hideLoading(activity)
                    // Reports a successful confirm before navigating; the error branch reports
                    // false together with the code and message.
                    clickResultEvent(true)
                    AppLog.log("navigator /path/passcodeChange")
                    ARouter.getInstance().build("/path/passcodeChange")
                        .withString("password_type", "password_create")
                        .withString("password_from", "password_change")
                        .withString("password", passwordBinding.passwordView.text.toString())
                        .withString("stage_token", it?.stageToken)
                        .navigation(activity)
                    // Finishing after navigation removes this verification screen from the back
                    // stack.
                    activity.finish()
                }
                .onError { _, code, msg ->
                    LoadingDialogUtils.hideLoading(activity)
                    clickResultEvent(false, code, msg)
                    // A toast is shown only when the error carries a message.
                    msg?.let {
                        showFailToast(it)
                    }
                }.collect()
        }
    }

    override fun onReset() {
        passwordBinding.titleText.text = ResourceUtils.getString(R.string.change_passcode)
        passwordBinding.promptText.text = ResourceUtils.getString(R.string.verify_passcode)
        passwordBinding.confirmButton.text = ResourceUtils.getString(R.string.confirm)
    }

    override fun onExit() {
        // Leaving this state always re-enables the confirm button.
        passwordBinding.confirmButton.isEnabled = true
    }
}
