/*
 * Passcode settings screen behind the "/path/passcodeSet" route. Its change and disable rows open
 * "/path/passcodeChange" with a password type and origin. Its forgot row calls forgetPasswordStep1
 * on the view model, whose resultData then either starts a security verification or opens the
 * create flow. A passed challenge reruns step 1, and an error message shows a popup that closes
 * the screen. Result code 101 from the opened screen is passed up before this one finishes.
 */
package com.briretia.paylater.moudle.paypassword.setting

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.user.UserRepo
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.briretia.paylater.utils.handleSecurityVerification
import app.databinding.PasswordLayoutBinding
import logging.Logger
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/passcodeSet")
class PayPasswordSettingActivity :
    PayPasswordSettingBaseActivity<PasswordLayoutBinding>() {

    lateinit var userRepo: UserRepo
    private val viewModel: PasswordViewModel by viewModels()

    override fun getLayoutId() = R.layout.activity_pay_password_setting

    override fun initView() {}

    /**
     * Android 6.0 (API level 23) added SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, so older devices get only
     * LAYOUT_STABLE; both cases add LAYOUT_FULLSCREEN.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // dark status bar icons, content laid out behind the status bar
        val flags = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        // A transparent status bar lets the layout show beneath it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: PasswordLayoutBinding) {
        with(binding) {

            toolbar.setBackClickListener { finish() }

            with(ResourceUtils) {
                passwordFirst.setDebouncedClick {
                    // Change sends "password_change" as both type and origin. Disable, below,
                    // sends no origin, so password_from is put as null.
                    startPasswordChange("password_change", "password_change")
                    trackLinkClick("changePassword")
                }


                passwordThird.setDebouncedClick {
                    viewModel.forgetPasswordStep1()
                    trackLinkClick("forgetPassword")
                }


                passwordSecond.setDebouncedClick {
                    startPasswordChange("password_disable")
                    trackLinkClick("disablePassword")
                }
            }
        }

        // Only a pair whose first value is true shows the popup, titled with its second value. The
        // popup has no close button and ignores back presses and outside touches, so confirming,
        // which finishes the screen, is the only way out.
        viewModel.message.observe(this, { message ->
            message.takeIf { it.first }?.apply {
                CommonPopup.Builder(this@PayPasswordSettingActivity)
                    .setTitle(this.second)
                    .setConfirmText(ResourceUtils.getString(R.string.ok_upper))
                    .setEventName("Error")
                    .setCloseVisible(false)
                    .setBackPressDismiss(false)
                    .setTouchOutsideDismiss(false)
                    .setConfirmListener {
                        finish()
                    }
                    .show(this@PayPasswordSettingActivity)
            }
        })
        // A null result is ignored. When first is true, second goes to handleSecurityVerification
        // with this route; otherwise the create flow opens with origin "password_forget".
        viewModel.resultData.observe(this, { result ->
            result?.apply {
                if (first) {
                    second.let {
                        handleSecurityVerification(it, "/path/passcodeSet")
                    }
                } else {
                    startPasswordChange("password_create", "password_forget")
                }
            }
        })

    }

    private fun startPasswordChange(type: String, from: String? = null) {
        val path = "/path/passcodeChange"
        Logger.log("navigator $path")
        val postcard = ARouter.getInstance().build(path)
        postcard
            .withString("password_type", type)
            .withString("password_from", from)
            .navigation(this@PayPasswordSettingActivity, 0)
    }

    private fun trackLinkClick(linkName: String) {
        EventReporter.track(
            action = ActionOuterClass.Action.PasscodeLinkClick,
            map = mapOf("linkName" to linkName)
        )
    }

    override fun getPageAnalytics() =
        ETLocation(Page.PageName.PasscodeSettings, null)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 101 is set as this screen's own result and the screen finishes. Any other code leaves it
        // open.
        if (resultCode == 101) {
            setResult(101)
            finish()
        }
    }

    override fun onChallengeResult(
        isSuccess: Boolean,
        data: Bundle?
    ) {
        // A passed challenge restarts step 1, and the resultData observer above handles its
        // outcome. A failed challenge is only logged.
        if (isSuccess) {
            viewModel.forgetPasswordStep1()
        } else {
            Logger.log("Challenge failed")
            // challenge 失败，不响应
        }
    }

}
