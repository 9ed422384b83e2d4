/*
 * Hosts every pay passcode step on one screen and hands behaviour to a PayPasswordState that the
 * factory picks from the password_type and password_from extras. initView must run before any text
 * change or click, because the text watcher and confirm button call into passwordState, which is
 * lateinit. Each keystroke disables confirm and, once the input is full, triggers onExit. A
 * confirm click triggers onEnter. A result code of 100 from a later step is passed back up and
 * closes this screen too.
 */
package com.briretia.paylater.moudle.paypassword.create

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briretia.paylater.moudle.paypassword.create.ActivityPayPasswordBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.moudle.paypassword.PasswordViewModel
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ScreenUtils
import proto.Page

@Route(
    path = "/path/passcodeChange"
)
class PayPassWordActivity : PayPasswordBaseActivity<ActivityPayPasswordBinding>() {

    override fun consumeArguments(bundle: Bundle?): Boolean {
        window.apply {
            decorView?.apply {
                // From API 23 the status bar uses dark icons; on older versions only the stable
                // layout flag is added. In both cases content draws behind the transparent status
                // bar set below.
                systemUiVisibility = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            statusBarColor = ContextCompat.getColor(this@PayPassWordActivity, android.R.color.transparent)
        }

        return false
    }

    private lateinit var passwordState: PayPasswordState
    private val passwordViewModel: PasswordViewModel by viewModels()

    /**
     * Both default to password_create when the launching intent lacks the extra.
     */
    private var passwordType = "password_create"
    private var passwordFrom = "password_create"

    override fun getLayoutId(): Int {
        return R.layout.activity_pay_password
    }

    override fun initViewBinding(binding: ActivityPayPasswordBinding) {
        binding.titleBar.setBackClickListener {
            finish()
        }
        val lp = binding.passwordView.layoutParams
        // Scales a 315-of-375 design width to the screen. Multiplying before dividing keeps
        // precision, so a screen 1080 px wide gives 907 px.
        lp.width = ScreenUtils.getScreenWidth() * 315 / 375
        binding.passwordView.layoutParams = lp
        binding.passwordView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                passwordState.disableConfirmButton()
                // Fires only once the entered text's length equals the view's length property; a
                // null sequence never triggers onExit.
                if (s?.let { binding.passwordView.length == it.length } == true)
                    passwordState.onExit()
            }
        })
        ResourceUtils.setDebouncedClickListener(binding.confirmButton) {
            passwordState.onEnter()
        }
    }

    override fun initView() {
        passwordType = intent.getStringExtra("password_type") ?: "password_create"
        passwordFrom = intent.getStringExtra("password_from") ?: "password_create"
        passwordState = PayPasswordStateFactory(this, lifecycleScope, dataBinding, passwordViewModel).createState(passwordType, passwordFrom)
        passwordState.onReset()
        // These are set after onReset. subtitle carries the first passcode into the re-type step
        // and hint carries the stage token; both are empty when the extra is absent.
        passwordState.subtitle = intent.getStringExtra("password") ?: ""
        passwordState.hint = intent.getStringExtra("stage_token") ?: ""
    }

    override fun getPageAnalytics(): ETLocation? {
        return when (passwordType) {
            "password_create" -> ETLocation(Page.PageName.CreatePasscode, null)
            "password_disable" -> ETLocation(Page.PageName.DeletePasscode, null)
            "password_change" -> ETLocation(Page.PageName.ChangePasscode, null)
            "password_re_type" -> ETLocation(Page.PageName.CreatePasscode, null)
            else -> null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 100) {
            setResult(100)
            finish()
        }
    }

    companion object {}

    override fun onDestroy() {
        super.onDestroy()
        KeyboardUtils.hideSoftInput(dataBinding.passwordView)
    }

    override fun onResume() {
        super.onResume()
        // Shows the keyboard 100 ms after each resume, with the passcode view as the focus target.
        dataBinding.passwordView.postDelayed(
            {
                KeyboardUtils.showSoftInput(dataBinding.passwordView)
            },
            100
        )

    }
}
