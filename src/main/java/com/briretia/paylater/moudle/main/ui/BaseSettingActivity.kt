/*
 * Runs the settings screen, which shows the app version, legal pages, message and language
 * settings, a payment passcode entry, logout and account deletion. Startup begins the reminder
 * fetch, and each time the view model reports that loading has ended, the passcode entry is
 * rebuilt from the reminder response. Logout goes through a confirm dialog, then
 * `viewModel.logout()`, then the `logoutResult` observer. Deletion first checks the user for
 * unpaid bills, then shows two confirmations, then sends the delete request, which may require a
 * security challenge whose pass result calls `tryDeleteAccount` again.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterUrlRouter
import com.briretia.commonbiz.mvvm.base.startChallengeNavigation
import com.briretia.commonbiz.user.UserRepo
import com.briretia.commonbiz.utils.openWebPage
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.ChuckInterceptorSingleton
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.asResourceFlow
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.applyClickEffect
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.core.utils.visibleOrGone
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.main.ui.viewModel.SettingViewModel
import com.briretia.paylater.moudle.me.account.DeleteAccountConfirmDialog
import com.briretia.paylater.moudle.me.message.dialog.DeleteDialog
import com.briretia.paylater.utils.onNeedSecurityVerification
import com.briretia.paylater.utils.openAppInMarket
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.databinding.SettingBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import logging.AppLogger
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import router.ARouterProvider

/**
 * The injected fields are `lateinit`, so reading one before injection has filled it throws
 * `UninitializedPropertyAccessException`.
 */
open class BaseSettingActivity: HiltBaseSettingActivity<SettingBinding>() {

    @Inject
    lateinit var chuckInterceptor: ChuckInterceptorSingleton
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var userRepo: UserRepo
    @Inject
    lateinit var flutterPageRouter: FlutterUrlRouter
    /**
     * Created lazily on first access and scoped to this activity. The reminder, loading, logout,
     * user info and deletion calls all share this one instance.
     */
    private val viewModel: SettingViewModel by viewModels()
    /**
     * Tap counter for the version label. The delayed job in `onVersionClick` sets it back to 0.
     */
    private var messageClickCount = 0
    /**
     * Holds the pending reset for the current burst of taps. It is cancelled on every new tap, so
     * only the last tap's timer runs to completion.
     */
    private var messageJob: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_setting

    /**
     * Makes the status bar transparent and lays content out beneath it. On API 23 and above it
     * also asks for light status bar styling; below that it uses `LAYOUT_STABLE` instead. The
     * bundle is not read.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        val decor = window.decorView
        val flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        decor?.systemUiVisibility = flag
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * The reminder flow is collected only for its side effects, and its values are ignored.
     * `initPasscode` reads the result later through `viewModel.reminderResp`.
     */
    override fun initData() {
        lifecycleScope.launch { viewModel.fetchReminders().collect() }
        // The request key must match the one the confirm dialog sets. A missing
        // `DeleteAccountConfirmed` flag reads as false, so it never starts deletion.
        supportFragmentManager.setFragmentResultListener("DeleteAccountConfirmDialog", this) { _, bundle ->
            if (bundle.getBoolean("DeleteAccountConfirmed")) {
                tryDeleteAccount()
            }
        }
        // Every `Resource` state from logout goes to `handleAccountStatus`, including the running
        // state.
        viewModel.logoutResult.observe(this) { handleAccountStatus(it) }
    }

    override fun initViewBinding(binding: SettingBinding) {
        // Produces the label, a space, then the version name and code joined by "+". For example,
        // name 2.4.0 and code 240 give "<label> 2.4.0+240".
        binding.tvVersion.text = "${ResourceUtils.getString(R.string.version)} ${com.blankj.utilcode.util.AppUtils.getAppVersionName()}+${com.blankj.utilcode.util.AppUtils.getAppVersionCode()}"
        binding.tvVersion.setOnClickListener { onVersionClick(it) }
        binding.titleBar.setBackClickListener { finish() }

        binding.tvTermsAndConditions.setOnClickListener { onTermsClick(it) }
        binding.tvTermsAndConditions.applyClickEffect()
        binding.tvPrivacyPolicy.setOnClickListener { onPrivacyClick(it) }
        binding.tvPrivacyPolicy.applyClickEffect()

        val dpa = binding.tvDeferredPaymentAgreement
        // The row is hidden unless the country config enables deferred payment. The click handler
        // below is still attached when the row is hidden.
        binding.llDeferred.visibleOrGone(AppBridge.instance.countryConfig.showDeferredPayment())
        ResourceUtils.setThrottledClick(dpa) {
            EventReporter.track(ActionOuterClass.Action.ButtonClick, map = mapOf("buttonName" to "deferredPaymentAgreement"))
            // If the map has no "DPA" entry, an empty URL is passed to the web view.
            val url = AppBridge.instance.countryConfig.agreementUrls()["DPA"] ?: ""
            kotlin.run {
                WebViewActivity.navigate(this@BaseSettingActivity, WebViewActivity.Companion.Arguments(url, getString(R.string.purchase_contract_title), AppBridge.instance.commonConfig.getRegion()))
            }
        }
        dpa.applyClickEffect()

        binding.tvLogOut.setOnClickListener { onLogoutClick(it) }
        binding.tvLogOut.applyClickEffect()
        // `ensureAccountState` only launches a coroutine, so the click is tracked before the
        // account check has finished.
        ResourceUtils.setThrottledClick(binding.tvDeleteAccount) {
            ensureAccountState()
            EventReporter.track(ActionOuterClass.Action.DeleteAccountClick)
        }
        ResourceUtils.setThrottledClick(binding.llMessageSetting) {
            EventReporter.track(ActionOuterClass.Action.ButtonClick, map = mapOf("buttonName" to "messageSetting"))
            // Opens a Flutter page by path instead of an Android route.
            flutterPageRouter.openPage(NavigationRequest.Builder().setPath("/path/message/setting_page").build())
        }
        // The language entry is only shown when more than one locale is supported
        val list = AppBridge.instance.localeConfig.supportedLocales()
        binding.llLanguageSetting.visibleOrGone(list.size >= 2)
        // Navigates without an activity context or request code, so no result comes back to this
        // screen.
        ResourceUtils.setThrottledClick(binding.llLanguageSetting) { ARouterProvider.getInstance().build("/path/language/setting_page").navigation() }
        // Each time loading switches off, the passcode entry is refreshed. Its visibility
        // therefore follows the latest `reminderResp`.
        viewModel.loading.observe(this) { onLoadingChanged(it) }
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.Settings, null)

    /**
     * The passcode screens are started with request code 0. On any return, whatever its code or
     * result, the user is fetched again so that `paymentPassword.exist` is current for the next
     * passcode click. The loading dialog is dismissed on both success and failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        lifecycleScope.launch {
            userRepo.fetchUser()
                .asResourceFlow()
                .onLoading { LoadingDialogUtils.showLoading() }
                .onSuccess { LoadingDialogUtils.dismissLoading() }
                .onFailure { _, _, _ -> LoadingDialogUtils.dismissLoading() }
                .collect()
        }
    }

    /**
     * The entry is shown only when `displayEntry` is exactly true. A null reminder response or a
     * null password field hides it.
     */
    private fun initPasscode() {
        val showEntry = viewModel.reminderResp?.paymentPassword?.displayEntry == true
        if (showEntry) {
            dataBinding.llPaymentCode.visible()
            ResourceUtils.setThrottledClick(dataBinding.tvPaymentCode) {
                EventReporter.track(ActionOuterClass.Action.PasscodeClick)
                // A user with an existing payment password is sent to `/path/passcodeSet`. Any
                // other user, including a null user, goes to `/path/passcodeChange` with both
                // extras set to "password_create".
                if (userRepo.getUserInfo()?.paymentPassword?.exist == true) {
                    AppLogger.info("navigator /path/passcodeSet")
                    ARouterProvider.getInstance().build("/path/passcodeSet").navigation(this@BaseSettingActivity, 0)
                } else {
                    AppLogger.info("navigator /path/passcodeChange")
                    ARouterProvider.getInstance().build("/path/passcodeChange")
                        .withString("password_type", "password_create")
                        .withString("password_from", "password_create").navigation(this@BaseSettingActivity, 0)
                }
            }
        } else {
            dataBinding.llPaymentCode.gone()
        }
    }

    /**
     * A passed challenge sends the delete request again. A failed one is only logged, and no
     * message is shown.
     */
    override fun onChallengeResult(isPass: Boolean, params: Bundle?) {
        if (isPass) {
            tryDeleteAccount()
        } else {
            AppLogger.info("Challenge failed")
        }
    }

    // Counts rapid taps on the version label; the count resets 500 ms after the last tap
    private fun onVersionClick(v: View) {
        // Example: taps at 0, 200 and 400 ms raise the count to 3, and it falls back to 0 at 900
        // ms. A tap later than 500 ms after the previous one starts counting again from 1.
        messageClickCount++
        messageJob?.let {
            it.cancel()
            AppLogger.debug("Message cancel $messageClickCount")
        }
        // A fresh `Job` per tap is passed as the coroutine's context, so `cancel()` stops only
        // this timer.
        val job = Job()
        messageJob = job
        lifecycleScope.launch(job) {
            delay(500)
            messageClickCount = 0
            AppLogger.debug("Message delay $messageClickCount")
        }
    }

    /**
     * Tracks the click, then opens the country's terms URL in a web page titled from resources,
     * tagged with source "SETTING".
     */
    private fun onTermsClick(v: View) {
        EventReporter.track(ActionOuterClass.Action.ButtonClick, map = mapOf("buttonName" to "termAndConditions"))
        val tc = AppBridge.instance.countryConfig.getTermsOfService()
        val tcTitle = getString(R.string.settings_terms_and_conditions)
        openWebPage(this, tc, tcTitle, source = "SETTING")
    }

    /**
     * Same as the terms handler, but uses the country's privacy URL and title.
     */
    private fun onPrivacyClick(v: View) {
        EventReporter.track(ActionOuterClass.Action.ButtonClick, map = mapOf("buttonName" to "privacyPolicy"))
        val privacy = AppBridge.instance.countryConfig.getPrivacyUrl()
        val privacyTitle = getString(R.string.privacy_policy)
        openWebPage(this, privacy, privacyTitle, source = "SETTING")
    }

    /**
     * Reuses `DeleteDialog` with the logout title. Confirming does not dismiss it here; the
     * outcome arrives through `logoutResult`.
     */
    private fun onLogoutClick(v: View) {
        EventReporter.track(ActionOuterClass.Action.LogoutClick)
        val title = getString(R.string.settings_log_out)
        val cancel = getString(R.string.paylater_cancel)
        val dialog = DeleteDialog(this, title, cancel)
        dialog.listener = (
            object : DeleteDialog.DeleteListener {
                override fun onDelete() {
                    EventReporter.track(ActionOuterClass.Action.LogoutDialogClickLogout)
                    viewModel.logout()
                }

                override fun onCancel() {
                    EventReporter.track(ActionOuterClass.Action.LogoutDialogClickCancel)
                    dialog.dismiss()
                }
            }
        )
        dialog.showDialog(this)
    }

    /**
     * Shows or hides the global loading dialog. When loading ends, it rebuilds the passcode entry
     * first and then dismisses the dialog.
     */
    private fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            LoadingDialogUtils.showLoading()
        } else {
            initPasscode()
            LoadingDialogUtils.dismissLoading()
        }
    }

    /**
     * `RUNNING` shows the loader, and `FAILED` hides it and toasts the message if there is one.
     * Every other status is treated as a completed logout: all activities are finished and login
     * opens in a new, cleared task.
     */
    private fun handleAccountStatus(status: Resource<*>) {
        when (status.status) {
            Status.RUNNING -> LoadingDialogUtils.showLoading(this)
            Status.FAILED -> {
                LoadingDialogUtils.hideLoading(this)
                status.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
            }
            else -> {
                LoadingDialogUtils.hideLoading(this)
                // All activities are finished before login is started. The new-task and clear-task
                // flags let the route start with no activity context.
                com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                kotlin.run {
                    AppLogger.info("navigator /path/login")
                    ARouterProvider.getInstance()
                        .build("/path/login")
                        .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .navigation()
                }
            }
        }
    }

    /**
     * Collects the user info flow on `Dispatchers.IO`. `onCompletion` hides the loader whether the
     * flow ends normally or with an exception.
     */
    private fun ensureAccountState() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.userInfo
                .onLoading { LoadingDialogUtils.showLoading(this@BaseSettingActivity) }
                .onCompletion { LoadingDialogUtils.hideLoading(this@BaseSettingActivity) }
                .onSuccess {
                    // A null user or a null unpaid-bills flag counts as no unpaid bills, so the
                    // confirm popup is shown.
                    if (it?.creditInfoNewFlow?.hasUnpaidBills == true) {
                        showUnableToDeleteAccountError()
                    } else {
                        // Confirm is the "do not delete" choice and is set to auto-confirm. Only
                        // the cancel button, labelled delete, moves on to the second confirmation.
                        CommonPopup.Builder(this@BaseSettingActivity)
                            .setConfirmText(getString(R.string.do_not_delete))
                            .setCancelText(getString(R.string.delete_account))
                            .setAutoConfirm(true)
                            .setTitle(getString(R.string.are_you_sure_delete_account))
                            .setEventName("ConfirmDelete")
                            .setCancelListener {
                                showDeleteAccountConfirmDialog()
                            }.show(this@BaseSettingActivity)
                    }
                }
                .onFailure { throwable, _, message ->
                    AppLogger.error(throwable)
                    // A failure with no message only logs the throwable.
                    message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                }
                .collect()
        }
    }

    /**
     * Shared by two paths: the unpaid-bills check before the request and the server's
     * `USER_HAS_UNPAID_BILLS` code.
     */
    private fun showUnableToDeleteAccountError() {
        CommonPopup.Builder(this)
            .setTitle(getString(R.string.unable_to_delete_account))
            .setConfirmText(getString(R.string.got_it))
            .setContent(getString(R.string.unable_to_delete_account_content))
            .setEventName("DeleteAccountError")
            .show(this)
    }

    /**
     * Its confirmed result comes back through the fragment result listener set up in `initData`.
     */
    private fun showDeleteAccountConfirmDialog() {
        DeleteAccountConfirmDialog.Companion.show(supportFragmentManager)
    }

    /**
     * Public, and reached from the confirm dialog's result and from a passed challenge. Each call
     * sends a new delete request, and the loader is hidden when the flow completes.
     */
    fun tryDeleteAccount() {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.deleteAccount()
                .asResourceFlow()
                .onLoading { LoadingDialogUtils.showLoading(this@BaseSettingActivity) }
                .onCompletion { LoadingDialogUtils.hideLoading(this@BaseSettingActivity) }
                .onNeedSecurityVerification { verification, code, message ->
                    if (verification == null) {
                        // A verification prompt without a payload is dropped, so nothing is
                        // tracked and no challenge starts.
                        return@onNeedSecurityVerification
                    }
                    // The failed attempt is tracked with its challenge list as JSON, plus the
                    // token, scenario and pass flag. A null pass flag stays null.
                    EventReporter.track(
                        ActionOuterClass.Action.DeleteAccountRequestResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, message, code),
                        map = mapOf(
                            "challenges" to com.blankj.utilcode.util.GsonUtils.toJson(verification.challenges),
                            "token" to verification.token,
                            "scenario" to verification.scenario,
                            "passed" to verification.passed?.toString()
                        )
                    )
                    // Starts the security challenge; an exception is returned when it cannot be started
                    val error = startChallengeNavigation(
                        verification.challenges ?: emptyList(),
                        verification.token,
                        "/app/settings",
                        verification.scenario ?: "",
                        verification.data?.email,
                        verification.data?.mobileNumber
                    )
                    // If the challenge starts, its outcome arrives later in `onChallengeResult`.
                    // Otherwise the returned exception picks the popup to show.
                    if (error != null) {
                        handleStartChallengeException(error)
                    }
                }
                .onSuccess {
                    EventReporter.track(
                        ActionOuterClass.Action.DeleteAccountRequestResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success, stateCode = "SUCCESS")
                    )
                    // On success the whole activity stack is cleared, and the account-deleted
                    // screen opens through a route without a context.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities()
                    AppLogger.info("navigator /path/AccountDeletedActivity")
                    ARouterProvider.getInstance().build("/path/AccountDeletedActivity").navigation()
                }
                .onFailure { _, code, message ->
                    EventReporter.track(
                        ActionOuterClass.Action.DeleteAccountRequestResult,
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Failure, message, code)
                    )
                    // Only this server code maps to the unpaid-bills popup. Any other failure
                    // shows its message as a toast, or nothing if the message is null.
                    if (code == "USER_HAS_UNPAID_BILLS") {
                        showUnableToDeleteAccountError()
                    } else {
                        message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                    }
                }
                .collect()
        }
    }

    /**
     * `IllegalArgumentException` shows the "unable to delete" popup.
     * `UnsupportedOperationException` shows an update prompt whose confirm opens the app's store
     * page. Any other exception is only logged.
     */
    private fun handleStartChallengeException(e: Exception) {
        when (e) {
            is IllegalArgumentException -> {
                CommonPopup.Builder(this)
                    .setTitle(getString(R.string.unable_to_delete_account))
                    .setConfirmText(getString(R.string.got_it))
                    .show(this)
            }
            is UnsupportedOperationException -> {
                CommonPopup.Builder(this)
                    .setTitle(getString(R.string.app_update_needed))
                    .setContent(getString(R.string.app_update_needed_content))
                    .setConfirmText(getString(R.string.update_app))
                    .setCancelText(getString(R.string.paylater_cancel))
                    .setEventName("AppUpdate")
                    .setConfirmListener {
                        openAppInMarket(this@BaseSettingActivity)
                    }.show(this)
            }
            else -> {
                AppLogger.error(e)
            }
        }
    }
}
