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
    /**
     * Checks the entered passcode by requesting a stage token. On success it opens the
     * create-passcode flow and finishes this screen.
     */
    override fun confirm() {
        trackConfirmClick()

        lifecycleScope.launch {
            viewModel.requestStageToken(passwordBinding.etPayPassword.password)
                .onLoading { LoadingDialogUtils.showLoading(activity) }
                .onSuccess {
                    LoadingDialogUtils.hideLoading(activity)
                    trackClickResult(true)
                    AppLog.log("navigator /path/passcodeChange")
                    ARouter.getInstance().build("/path/passcodeChange")
                        .withString("password_type", "password_create")
                        .withString("password_from", "password_change")
                        .withString("password", passwordBinding.etPayPassword.text.toString())
                        .withString("stage_token", it?.stageToken)
                        .navigation(activity)
                    // Finishing removes this verification screen from the back stack.
                    activity.finish()
                }
                .onError { _, code, msg ->
                    LoadingDialogUtils.hideLoading(activity)
                    trackClickResult(false, code, msg)
                    // A failure with no message is tracked but shows no toast.
                    msg?.let {
                        showFailToast(it)
                    }
                }.collect()
        }
    }

    override fun onReset() {
        passwordBinding.tvTitle.text = ResourceUtils.getString(R.string.change_passcode)
        passwordBinding.tvAssistText.text = ResourceUtils.getString(R.string.verify_passcode)
        passwordBinding.btnPwdContinue.text = ResourceUtils.getString(R.string.confirm)
    }

    override fun onExit() {
        // The continue button is left enabled when this state exits.
        passwordBinding.btnPwdContinue.isEnabled = true
    }
}
