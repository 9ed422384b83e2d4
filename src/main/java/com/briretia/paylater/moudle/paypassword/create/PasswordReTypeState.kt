/*
 * Handles the confirming step of passcode setup. onExit runs when the input is full and compares
 * it with subtitle, the first entry passed in by the create step; it enables confirm only on a
 * match. onEnter runs from the confirm button and sends the passcode to the view model call chosen
 * by from, then collects the resulting flow. That flow shows a loading dialog, then either a
 * success toast followed by result 100 and finish, or a failure toast.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.util.TypedValue
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.briretia.commonbiz.R
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class PasswordReTypeState(
    activity: PayPassWordActivity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: ActivityPayPasswordBinding,
    passwordViewModel: PasswordViewModel,
    from: String?,
) : PayPasswordState(activity, lifecycleScope, passwordBinding, passwordViewModel, from) {
    override fun onReset() {
        passwordBinding.titleText.text = ResourceUtils.getString(R.string.re_type_passcode)
        // The unit is dp, so the title shrinks between 10 and 24 dp in 1 dp steps to fit.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(passwordBinding.titleText, 10, 24, 1, TypedValue.COMPLEX_UNIT_DIP)
        passwordBinding.promptText.text = ResourceUtils.getString(R.string.re_type_passcode_prompt)
        passwordBinding.confirmButton.text = ResourceUtils.getString(R.string.confirm)
    }

    override fun onEnter() {
        trackConfirmClick();
        // These analytics extras are sent for both outcomes. length falls back to "6" only when
        // the text is null, so an entry of "123456" also gives "6".
        val extraMap = mapOf("field" to "currentPasscode", "length" to (passwordBinding.passwordView.text?.length?.toString() ?: "6"))
        lifecycleScope.launch {
            // password_forget resets, password_change submits with the stage token in hint, and
            // any other origin, including the default password_create, verifies.
            val action = when (from) {
                "password_forget" -> passwordViewModel.resetPassword(passwordBinding.passwordView.text.toString())
                "password_change" -> {
                    passwordViewModel.submitPasswordWithStage(
                        passwordBinding.passwordView.text.toString(),
                        hint
                    )
                }
                else -> {
                    passwordViewModel.verifyPassword(passwordBinding.passwordView.text.toString())
                }
            }
            action
                .onLoading { LoadingDialogUtils.showLoading(activity) }
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    clickResultEvent(true, extras = extraMap)
                    ToastHelper.showToast(ResourceUtils.getString(R.string.create_passcode_success), ToastType.SUC)
                    // Result code 100 is what the hosting activity's onActivityResult watches to
                    // finish each earlier screen in turn.
                    activity.setResult(100)
                    activity.finish()
                }
                .onFailure { _, code, message ->
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    clickResultEvent(false, code, message, extraMap)
                    // A failure with no message only dismisses the dialog and records the result
                    // event.
                    if (message != null) {
                        showFailToast(message)
                    }
                }.collect()
        }

    }

    override fun onExit() {
        if (passwordBinding.passwordView.text.toString() != subtitle) {
            showFailToast(ResourceUtils.getString(R.string.two_passcode_not_match))
        } else {
            // A mismatch leaves the button disabled, because the text watcher disables it on every
            // change before calling onExit.
            passwordBinding.confirmButton.isEnabled = true
        }
    }
}
