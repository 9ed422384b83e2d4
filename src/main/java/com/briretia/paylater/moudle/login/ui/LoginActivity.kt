/*
 * Hosts the login flow in a single container: a login fragment stays added, and a verification
 * fragment is laid over it when the login view model emits a navigation event. The verification
 * fragment is removed again on back press or after an OTP error dialog is confirmed. The login
 * view model drives both transitions, and the verify view model loads user data after a successful
 * challenge. On resume, ban, forced-logout or other error messages passed as intent extras are
 * shown once. A restored instance skips this, and a new intent re-enables it.
 */
package com.briretia.paylater.moudle.login.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelLazy
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.view.CommonPopup
import com.briretia.core.view.showAlertDialog
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import com.briretia.paylater.moudle.login.ui.viewmodel.VerifyViewModel
import app.databinding.LoginBinding
import logging.Timber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@Route(path = "/path/login")
class LoginActivity : LoginActivityBase<LoginBinding>() {

    private var loginFragment: LoginFragment? = null
    private var restoredFromState = false
    private var bannedDialogShown = false
    private var paused = false

    /**
     * Both view models are bound to this activity's ViewModelStore, so they survive configuration
     * changes along with the activity.
     */
    private val loginViewModelLazy =
        ViewModelLazy(
            LoginViewModel::class,
            this::viewModelStore,
            this::defaultViewModelProviderFactory,
            this::defaultViewModelCreationExtras,
        )
    private val verifyViewModelLazy =
        ViewModelLazy(
            VerifyViewModel::class,
            this::viewModelStore,
            this::defaultViewModelProviderFactory,
            this::defaultViewModelCreationExtras,
        )

    private val loginViewModel: LoginViewModel by loginViewModelLazy
    private val verifyViewModel: VerifyViewModel by verifyViewModelLazy

    override fun getLayoutId(): Int = R.layout.activity_login

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        // Remembers whether this is a recreation, so onResume can skip event extras that were
        // already shown.
        restoredFromState = savedInstanceState != null
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        } or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flags
        // A transparent status bar together with the layout flags above lets the content draw
        // behind it.
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: LoginBinding) {
        binding.setViewModel(loginViewModel)

        loginViewModel.otpError.observe(this) { message ->
            message?.let {
                // Null or blank values are ignored, so clearing the error with an empty string
                // does not open a dialog.
                if (it.isNotBlank()) {
                    showAlertDialog(
                        context = this,
                        message = it,
                        onConfirm = { popVerifyFragment() },
                    )
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("phoneNumber", loginViewModel.phoneNumberLiveData.value)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        restoredFromState = true
    }

    override fun initView() {
        ensureLoginFragment()
        // Every navigation event adds a new verification fragment on top of the login fragment.
        loginViewModel.navigationEvent.observe(this) {
            showVerifyFragment()
        }
    }

    private fun ensureLoginFragment() {
        // After recreation the fragment manager has already restored its fragments, so the
        // existing login fragment is picked up here instead of creating a second one.
        supportFragmentManager.fragments.forEach { fragment ->
            if (fragment is LoginFragment) {
                loginFragment = fragment
            }
        }

        // Any restored fragment means the container is already set up, so nothing is added.
        if (supportFragmentManager.fragments.size > 0) {
            return
        }

        if (loginFragment == null) {
            loginFragment = LoginFragment()
        }
        if (!loginFragment!!.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainer, loginFragment!!)
                .commit()
        } else {
            supportFragmentManager.beginTransaction()
                .show(loginFragment!!)
                .commit()
        }
    }

    private fun findVerifyFragment(): Fragment? {
        // Uses the same simple-name tag that showVerifyFragment adds with, so the lookup finds
        // that instance.
        return supportFragmentManager.findFragmentByTag(VerifyFragment::class.simpleName)
    }

    private fun showVerifyFragment() {
        // Hiding instead of replacing keeps the login fragment and its input alive underneath.
        // This relies on ensureLoginFragment having set loginFragment first.
        supportFragmentManager
            .beginTransaction()
            .hide(loginFragment!!)
            .add(R.id.fragmentContainer, VerifyFragment(), VerifyFragment::class.simpleName)
            .commit()
    }

    private fun popVerifyFragment() {
        val verifyFragment = findVerifyFragment()
        // Does nothing if the verification fragment is already gone, for example when the error
        // dialog is confirmed after a back press.
        if (verifyFragment != null) {
            supportFragmentManager.beginTransaction()
                .remove(verifyFragment)
                .show(loginFragment!!)
                .commit()
        }
    }

    override fun onBackPressed() {
        val verifyFragment = findVerifyFragment()
        if (verifyFragment != null) {
            popVerifyFragment()
        } else {
            super.onBackPressed()
        }
    }

    override fun onChallengeResult(success: Boolean, result: Bundle?) {
        // A failed challenge is ignored here, and the user stays on the current screen.
        if (success) {
            verifyViewModel.fetchUserInfoAndGlobalConfig()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFinish(event: LoginPageEvent) {
        // The event finishes the activity only once it has been paused at least once.
        if (paused) {
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so onResume reads the new extras, and clears the restored
        // flag so they are shown.
        setIntent(intent)
        restoredFromState = false
    }

    override fun onResume() {
        super.onResume()
        // A recreated activity skips the event extras of its restored intent, so a ban or logout
        // message is shown only on a non-restored launch or for a new intent.
        if (restoredFromState) {
            return
        }
        val args = intent?.extras ?: return
        try {
            val eventName = args.getString(EVENT_TYPE)
            val eventMessage = args.getString(EVENT_MSG)
            // Removing the extras before showing anything means a later onResume with the same
            // intent shows nothing again.
            intent.removeExtra(EVENT_TYPE)
            intent.removeExtra(EVENT_MSG) // 消费掉intent
            when {
                (eventName == EVENT_TYPE_BAN) && !eventMessage.isNullOrEmpty() && !bannedDialogShown -> {
                    bannedDialogShown = true // 防止重复显示
                    CommonPopup.Builder(this)
                        .setTitle(getString(R.string.general_user_banded_dialog_title))
                        .setContent(eventMessage)
                        .setConfirmText(ResourceUtils.getString(R.string.got_it))
                        .setCloseVisible(false)
                        .setConfirmListener {
                            // Clearing the flag on confirm lets a later ban event show the dialog
                            // again.
                            bannedDialogShown = false
                        }
                        .show(this)
                }
                (eventName == EVENT_TYPE_FORCE_LOGOUT) -> {
                    CommonPopup.Builder(this)
                        .setTitle(ResourceUtils.getString(R.string.challenge_dialog_verify_failed_title))
                        .setContent(ResourceUtils.getString(R.string.challenge_dialog_verify_failed_content))
                        .setCloseVisible(false)
                        .setGravity(Gravity.CENTER)
                        .setEventName("SecurityVerificationFailed")
                        .setBackPressDismiss(false)
                        .setTouchOutsideDismiss(false)
                        .setConfirmText(ResourceUtils.getString(R.string.ok_upper))
                        .show(this)
                }
                // Catches every other case that has a message. For example, a BANNED_USER event
                // with message "x" arriving while the ban dialog is still open fails the first
                // case, so "x" is shown as a failure toast.
                eventMessage != null -> {
                    ToastHelper.showToast(eventMessage, ToastType.FAIL)
                }
                else -> Unit
            }
        } catch (t: Throwable) {
            // Any failure while reading extras or building a popup is only logged and does not
            // crash the resume.
            Timber.e(t)
        }
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    companion object {
        /**
         * These are the keys of the intent extras that onResume reads and then removes.
         */
        const val EVENT_TYPE: String = "use_rexception_status_event_type"
        const val EVENT_MSG: String = "use_rexception_status_event_message"
        const val EVENT_TYPE_BAN: String = "BANNED_USER"
        const val EVENT_TYPE_FORCE_LOGOUT: String = "FORCED_LOGOUT"
    }
}
