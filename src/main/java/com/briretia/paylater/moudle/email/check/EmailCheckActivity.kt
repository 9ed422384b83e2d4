/*
 * Screen where the user re-enters their current email so the server can check it; the result then
 * closes the screen, opens the email editor or starts a security challenge. The typed text enables
 * the next button, which runs next(); the forgot link runs forgot(). Each of these collects a
 * view-model flow on the lifecycle scope and shows a loading indicator while it runs. When the
 * server asks for security verification, a challenge is started with a "sign_challenge" tag.
 * onChallengeResult reads that tag back to rerun the same step, and the "From" value injected in
 * initView decides what next() does on the answer.
 */
package com.briretia.paylater.moudle.email.check

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import databinding.ActivityCheckEmailBinding
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onResourceValue
import com.briretia.core.network.vo.onResourceError
import com.briretia.core.network.vo.onResourceStart
import com.briretia.core.network.vo.onResourceSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.getResString
import com.briretia.core.utils.hideLoading
import com.briretia.core.utils.setDebounceClickListener
import com.briretia.core.utils.showLoading
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.email.EmailModule
import com.briretia.paylater.utils.onNeedSecurityVerification
import com.briretia.paylater.utils.openAppInMarket
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import proto.ActionOuterClass
import proto.Page
import logging.Timber

@Route(path = "/path/ivs/CheckEmailActivity")
class EmailCheckActivity : HiltEmailCheckActivity<ActivityCheckEmailBinding>() {

    private val viewModel by viewModels<EmailModule>()

    /**
     * Filled by ARouter from the launching intent. next() sends null to the server as "verify",
     * but locally a null value matches neither "verify" nor "edit" and so takes the fallback
     * branch.
     */
    @Autowired(name = "From")
    @JvmField
    var from: String? = null

    /**
     * Lays the screen out full screen with a transparent status bar, using dark status-bar icons
     * on API 23 and above. Returns false whatever the bundle holds, and the bundle is not read
     * here.
     */
    override fun consumeArguments(arguments: Bundle?): Boolean {
        setFullScreen(true)
        val flag =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_check_email
    }

    override fun initViewBinding(binding: ActivityCheckEmailBinding) {
        binding.run {
            toolbar.setBackClickListener { finish() }

            // Runs on every edit, so the button follows the text: for example a half-typed address
            // that isViewModel rejects keeps Next disabled until the view model accepts it.
            afEmailCheckInput.afterTextChanged = {
                tvEmailCheckNext.isEnabled = it != null && viewModel.isValidEmail(it.toString())
            }

            afEmailCheckInput.setText("")

            // 点击监听
            tvEmailCheckNext.setDebounceClickListener {
                EventReporter.track(ActionOuterClass.Action.NextClick)
                next()
            }
            // 禁用点击事件
            tvEmailCheckNext.isEnabled = false
            tvEmailCheckForgot.setDebounceClickListener {
                forgot()
            }
        }
    }

    override fun initView() {
        // Must run before next() reads from, since this is where the "From" extra is copied into
        // the field.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().inject(this)
        // Reading the lazy delegate creates the view model now instead of at the first click.
        viewModel
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.EmailVerification, null)
    }

    /**
     * Loads the stored email; on success it opens the editor with is_forget set to true, on a
     * verification demand it starts a challenge tagged "forget", and on a server error it shows a
     * failure toast.
     */
    private fun forgot() {
        lifecycleScope.launch {
            // The server's error answers, a needed security verification included, reach the
            // handlers below as resources; another thrown error only hides the loading indicator.
            viewModel.loadCurrentEmail()
                .flowOn(Dispatchers.IO)
                .onStart { showLoading() }
                .asResourceFlow()
                .catch { hideLoading() }
                .onResourceSuccess {
                    navigateToEdit(true, true)
                }
                .onNeedSecurityVerification { verification, _, _ ->
                    if (verification == null) return@onNeedSecurityVerification
                    // An UnsupportedOperationException returned here is answered with a popup
                    // whose confirm button opens the app's store page; any other result shows
                    // nothing more.
                    val error = startChallengeNavigation(
                        verification.challenges ?: emptyList(),
                        verification.token,
                        "/path/ivs/CheckEmailActivity",
                        verification.scenario,
                        verification.data?.email,
                        verification.data?.mobileNumber,
                        bundleOf("sign_challenge" to "forget")
                    )
                    if (error is UnsupportedOperationException) {
                        CommonPopup.Builder(this@EmailCheckActivity)
                            .setTitle(getResString(R.string.app_update_needed))
                            .setContent(getResString(R.string.app_update_needed_content))
                            .setConfirmText(getResString(R.string.update_app))
                            .setCancelText(getResString(R.string.paylater_cancel))
                            .setEventName("AppUpdate")
                            .setConfirmListener { openAppInMarket(this@EmailCheckActivity) }
                            .show(this@EmailCheckActivity)
                    }
                }
                .onResourceError { _, _, msg ->
                    ToastHelper.showToast(message = msg, type = ToastType.FAIL)
                }.collect()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result code of 27126 from a screen started here closes this one as well, whether that
        // screen was the editor or a challenge; any other code leaves it open.
        if (27126 == resultCode) {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
        KeyboardUtils.hideKeyboardForViews(this, listOf(dataBinding.afEmailCheckInput))
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Each time the window regains focus, the input is focused and the keyboard is shown 100
        // ms later; a focus loss does nothing.
        if (!hasFocus) return
        val editText = dataBinding.afEmailCheckInput.getEditTextView()
        editText.postDelayed({
            focusAndShowKeyboard(editText, this)
        }, 100)
    }

    /**
     * A failed challenge leaves the screen as it is. "verify" reruns next() with whatever text is
     * in the input now, "forget" reruns forgot(), and a success with no or another tag closes the
     * screen.
     */
    override fun onChallengeResult(success: Boolean, extras: Bundle?) {
        if (!success) return
        when (extras?.getString("sign_challenge")) {
            "verify" -> next()
            "forget" -> forgot()
            else -> finish()
        }
    }

    private fun next() {
        lifecycleScope.launch {
            val email = dataBinding.afEmailCheckInput.getText()
            // Error answers whose code is not NEED_SECURITY_VERIFICATION are shown under the
            // input; that code is left to the verification handler, which only the "verify" branch
            // adds. A thrown error only hides the loading indicator.
            var flow = viewModel.checkCurrentEmail(from ?: "verify", email)
                .flowOn(Dispatchers.IO)
                .asResourceFlow()
                .onResourceStart {
                    showLoading()
                }
                .onResourceError { _, code, msg ->
                    if ("NEED_SECURITY_VERIFICATION" != code) {
                        showError(msg)
                    }
                }.catch { hideLoading() }
            // The handlers depend on From, compared without case. With "verify" a success closes
            // the screen and a verification demand starts a challenge. With "Edit" or "edit" the
            // onResourceValue callback opens the editor without the forget flag. Any other value,
            // null included, only shows errors.
            flow = when {
                "verify".equals(from, true) -> flow
                    .onResourceSuccess {
                        finish()
                    }
                    .onNeedSecurityVerification { verification, _, _ ->
                        if (verification == null) return@onNeedSecurityVerification
                        val error = startChallengeNavigation(
                            verification.challenges ?: emptyList(),
                            verification.token,
                            "/path/ivs/CheckEmailActivity",
                            verification.scenario,
                            verification.data?.email,
                            verification.data?.mobileNumber,
                            bundleOf("arg_email" to email, "sign_challenge" to "verify")
                        )
                        if (error is UnsupportedOperationException) {
                            CommonPopup.Builder(this@EmailCheckActivity)
                                .setTitle(getResString(R.string.app_update_needed))
                                .setContent(getResString(R.string.app_update_needed_content))
                                .setConfirmText(getResString(R.string.update_app))
                                .setCancelText(getResString(R.string.paylater_cancel))
                                .setEventName("AppUpdate")
                                .setConfirmListener { openAppInMarket(this@EmailCheckActivity) }
                                .show(this@EmailCheckActivity)
                        }
                    }

                "edit".equals(from, true) ->
                    flow.onResourceValue { _, _, _ ->
                        navigateToEdit(true, false)
                    }

                else -> flow
            }

            flow.collect()
        }
    }

    private fun showError(msg: String?) {
        // A null message is passed on as an empty string.
        dataBinding.afEmailCheckInput.setError(msg ?: "")
    }

    // 前往email编辑
    private fun navigateToEdit(showBackBtn: Boolean, isForgot: Boolean) {
        // Started with request code 1, so the editor's result comes back through onActivityResult.
        // is_forget tells the editor whether it was reached from the forgot link.
        Timber.b("navigator /path/ivs/EditEmailActivity")
        com.alibaba.android.arouter.launcher.ARouter.getInstance()
            .build("/path/ivs/EditEmailActivity")
            .withBoolean("is_forget", isForgot)
            .navigation(this, 1)
    }

    private fun focusAndShowKeyboard(
        editText: EditText,
        activity: EmailCheckActivity
    ) {
        // Focus is requested before the keyboard is asked for, so that the keyboard attaches to
        // this input.
        editText.requestFocus()
        KeyboardUtils.showKeyboard(activity, editText)
    }
}
