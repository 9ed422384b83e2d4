/*
 * Drives the pay-password screen while it is used to turn the payment passcode off. onReset
 * relabels the shared views, shows an underlined forgot-passcode link and subscribes to the view
 * model's message and resultData. onEnter then sends the entered passcode through setPassword and
 * reacts to the returned flow's loading, success and error stages. The forgot link starts a
 * separate flow whose outcome arrives through resultData and leaves the screen by another route.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.graphics.Paint
import androidx.lifecycle.LifecycleCoroutineScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.withError
import com.briretia.core.network.vo.withLoading
import com.briretia.core.network.vo.withSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.show
import com.briretia.core.utils.throttledClick
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.utils.handleSecurityVerification
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLogger
import proto.ActionOuterClass

class PasswordDisableState(
    activity: PayPassWordActivity,
    lifecycleScope: LifecycleCoroutineScope,
    passwordBinding: ActivityPayPasswordBinding,
    passwordViewModel: PasswordViewModel
) : PayPasswordState(activity, lifecycleScope, passwordBinding, passwordViewModel) {

    /**
     * Runs when the user confirms. The click is tracked before the request starts, and the
     * coroutine runs in the lifecycle scope, so it stops with the screen.
     */
    override fun onEnter() {

        trackConfirmClick()
        lifecycleScope.launch {
            // The collect() at the end is what runs the flow; without it none of the withLoading,
            // withSuccess or withError handlers fire.
            passwordViewModel.setPassword(passwordBinding.passwordView.text.toString())
                .withLoading {
                    LoadingDialogUtils.showLoading(activity)
                }
                .withSuccess {
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    clickResultEvent(true)
                    ToastHelper.showToast(
                        ResourceUtils.getString(R.string.your_payment_passcode_disabled),
                        ToastType.SUC
                    )
                    // Result code 101 tells the caller the passcode was disabled before this
                    // screen closes.
                    activity.setResult(101)
                    activity.finish()
                }
                .withError { _, errorCode, errorMessage ->
                    LoadingDialogUtils.dismissLoadingDialog(activity)
                    clickResultEvent(false, errorCode, errorMessage)
                    // A failure with no message still dismisses the loading dialog and reports the
                    // result, but shows no toast.
                    errorMessage?.let { showFailToast(it) }
                }
                .collect()
        }
    }

    override fun onReset() {

        passwordBinding.titleText.text = ResourceUtils.getString(R.string.disable_passcode)
        passwordBinding.promptText.text = ResourceUtils.getString(R.string.verify_passcode)
        passwordBinding.confirmButton.text = ResourceUtils.getString(R.string.confirm_disable_passcode)
        passwordBinding.groupForget.show()
        // ORing the flag keeps the paint's existing flags and only adds underlining.
        passwordBinding.forgetText.paint.flags = passwordBinding.forgetText.paint.flags or Paint.UNDERLINE_TEXT_FLAG
        passwordBinding.forgetText.throttledClick {
            trackForgetPasswordClick()
            passwordViewModel.forgetPasswordStep1()
        }
        passwordViewModel.message.observe(activity) {
            showErrorDialog(it)
        }
        passwordViewModel.resultData.observe(activity) {
            handlePasswordCheck(it)
        }

    }

    /**
     * Leaves the confirm button enabled for whichever state comes next.
     */
    override fun onExit() {
        passwordBinding.confirmButton.isEnabled = true
    }

    private fun trackForgetPasswordClick() {
        EventReporter.track(
            ActionOuterClass.Action.PasscodeLinkClick,
            map = mapOf("linkName" to "forgetPassword"),
        )
    }

    private fun handlePasswordCheck(pair: Pair<Boolean, Any?>?) {
        // A null pair skips both branches but still reaches finish below.
        if (null != pair) {
            // When true, pair.second goes to security verification aimed at the passcode-set path.
            // When false, the passcode-change page opens in create mode, marked as coming from the
            // forget flow.
            if (pair.first) {
                activity.handleSecurityVerification(pair.second, "/path/passcodeSet")
            } else {
                AppLogger.d("navigator ${"/path/passcodeChange"}")
                ARouter.getInstance()
                    .build("/path/passcodeChange")
                    .withString("password_type", "password_create")
                    .withString("password_from", "password_forget")
                    .navigation(activity, 0)
            }
        }
        // The screen closes in every case, including after navigation, so the next page replaces
        // it.
        activity.finish()
    }

    private fun showErrorDialog(pair: Pair<Boolean, String>) {

        // Only pairs flagged true show a popup. It cannot be closed by back, an outside touch or a
        // close icon, so confirming, which finishes the activity, is the only way out.
        if (pair.first) {
            CommonPopup.Builder(activity)
                .setTitle(pair.second)
                .setConfirmText(ResourceUtils.getString(R.string.ok_upper))
                .setEventName("Error")
                .setCloseVisible(false)
                .setBackPressDismiss(false)
                .setTouchOutsideDismiss(false)
                .setConfirmListener {
                    activity.finish()
                }
                .show(activity)
        }
    }
}
