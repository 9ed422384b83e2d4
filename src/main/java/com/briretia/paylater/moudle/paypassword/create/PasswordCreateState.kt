/*
 * Runs the first step of setting a passcode. onReset fills the title, prompt and button labels.
 * onExit runs once the input is complete: it routes to the same passcode screen in re-type mode,
 * passing the entered passcode, the caller's origin and the stage token held in hint, and then
 * finishes this screen. onEnter does nothing here, so the confirm button has no action in this
 * step.
 */
package com.briretia.paylater.moudle.paypassword.create

import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import logging.Logger

class PasswordCreateState(
    activity: PayPassWordActivity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: ActivityPayPasswordBinding,
    passwordViewModel: PasswordViewModel,
    from: String?,
) : PayPasswordState(activity, lifecycleScope, passwordBinding, passwordViewModel, from) {
    override fun onReset() {
        passwordBinding.titleText.text = ResourceUtils.getString(R.string.create_passcode)
        passwordBinding.promptText.text = ResourceUtils.getString(R.string.create_passcode_prompt)
        passwordBinding.confirmButton.text = ResourceUtils.getString(R.string.next)
    }

    override fun onEnter() {}

    override fun onExit() {
        Logger.debug("navigator " + "/path/passcodeChange")
        // Passing request code 0 starts the re-type screen for a result.
        ARouter.getInstance().build("/path/passcodeChange")
            .withString("password_type", "password_re_type")
            .withString("password_from", from)
            .withString("password", passwordBinding.passwordView.text.toString())
            .withString("stage_token", hint)
            .navigation(activity, 0)
        activity.finish()
    }
}
