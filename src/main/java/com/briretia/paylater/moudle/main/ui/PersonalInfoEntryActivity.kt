/*
 * Lets the user start identity verification through an authorise web page or switch to manual
 * entry. initView builds the attribute list from cached A/B test branches and sets the
 * manual-entry label. Confirming the prompt popup opens a web view whose authorise URL carries a
 * fresh state. onActivityResult checks the returned code and state before routing to the
 * confirmation screen. The attributes field is shared by both steps, so the list forwarded is the
 * one requested. Both back paths reset paymentIntentHelper.
 */
package com.briretia.paylater.moudle.main.ui

import android.content.Intent
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Bundle
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.clickWithDebounce
import com.briretia.core.utils.getResString
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.lxj.xpopup.XPopup
import app.databinding.PersonalInfoEntryBinding
import logging.Logger
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.Page
import java.util.HashMap

@Route(path = "/path/personal")
class PersonalInfoEntryActivity : PersonalInfoEntryActivityBase<PersonalInfoEntryBinding>() {

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException. Both back paths read it.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * initView reads this three times, so it must be set before initView runs.
     */
    lateinit var globalConfigUtils: GlobalConfigUtil

    /**
     * Starts as the base list and is replaced in initView. startIdentityVerification and
     * onActivityResult both read it.
     */
    private var attributes = MyInfoConfig.attributes

    /**
     * Each call replaces MyInfoConfig.state through newState, so only the result of the latest
     * request can pass the state check. Request code 123 is what onActivityResult matches.
     */
    private fun startIdentityVerification() {
        val redirectUrl = MyInfoConfig.authoriseUrl +
            "?client_id=${MyInfoConfig.clientId}" +
            "&attributes=${attributes}" +
            "&purpose=${MyInfoConfig.purpose}" +
            "&state=${MyInfoConfig.newState()}" +
            "&redirect_uri=${MyInfoConfig.redirectUri}"
        Logger.log("navigator /path/webview")
        ARouter.getInstance().build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Companion.Arguments(
                    redirectUrl,
                    title = "Identity Verification"
                )
            )
            .navigation(this, 123)
    }

    /**
     * Unlike BaseTransparentBindingActivity, no fullscreen-layout flag is set here. The only flag
     * is the light-status-bar flag, or the literal 256 on older versions.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        var flags: Int = 0
        flags = if (SDK_INT >= M) {
            flags or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            flags or 256
        }
        window.decorView?.systemUiVisibility = flags
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // A null config or a missing key makes ab null, and null.equals("Branch A") is false, so
        // the base list is used.
        val config = globalConfigUtils.loadCachedConfig()
        val ab = config?.abTest?.get("MyInfo_Address")
        attributes = if (ab.equals("Branch A")) {
            "${MyInfoConfig.attributes},regadd"
        } else {
            MyInfoConfig.attributes
        }

        // This appends to the result of the first test. Example: Branch A there and Branch B here
        // give the ten base attributes, then regadd, then employmentsector, noahistory-basic and
        // cpfcontributions, 14 in all.
        val config2 = globalConfigUtils.loadCachedConfig()
        val ab2 = config2?.abTest?.get("SCB_INFO")
        attributes = if (ab2.equals("Branch B")) {
            "$attributes,employmentsector,noahistory-basic,cpfcontributions"
        } else {
            attributes
        }

        // The OCR_First_Test branch changes only the label. The click still calls
        // navigateToProcess the same way.
        dataBinding.centerText.text = run {
            val config = globalConfigUtils.loadCachedConfig()
            val ab = config?.abTest?.get("OCR_First_Test")
            if (ab.equals("Branch A")) {
                getResString(R.string.upload_id_photo)
            } else {
                getResString(R.string.fill_in_manually)
            }
        }
    }

    override fun initViewBinding(binding: PersonalInfoEntryBinding) {
        binding.toolbar.setBackClickListener {
            paymentIntentHelper.reset()
            finish()
        }
        binding.backButton.clickWithDebounce {
            EventReporter.track(
                action = Action.FillWithSingPassClick
            )
            // The display event is tracked right after show() is called. The confirm event is
            // tracked only when the popup's confirm button runs this lambda, which then starts
            // verification.
            XPopup.Builder(this@PersonalInfoEntryActivity)
                .hasShadowBg(true)
                .asCustom(
                    SingPassPromptPopupView(this@PersonalInfoEntryActivity) {
                        EventReporter.track(
                            action = Action.SwitchManuallyDialogConfirm,
                            map = mapOf("message" to getResString(R.string.switch_back_atome))
                        )
                        startIdentityVerification()
                    }
                ).show()
            EventReporter.track(
                action = Action.SwitchManuallyDialogDisplay,
                map = mapOf("message" to getResString(R.string.switch_back_atome))
            )
        }
        binding.centerText.clickWithDebounce {
            EventReporter.track(
                action = Action.FillManuallyClick
            )
            navigateToProcess("PERSONAL_INFO_MANUALLY")
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_personal_info_entry

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.PersonalInfoEntry)
    }

    /**
     * Mirrors the toolbar back action so the helper is reset on both back paths.
     */
    override fun onBackPressed() {
        paymentIntentHelper.reset()
        super.onBackPressed()
    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only results from startIdentityVerification. A missing bundle, a value that is
        // not a HashMap, a null code or a state other than the one sent all end in the failure
        // toast. A non-null code must be a String, or the cast throws.
        if (resultCode == RESULT_OK && requestCode == 123) {
            val bundle = data?.getBundleExtra("complete")
            val result = bundle?.getSerializable("value") as? HashMap<String, Any?>
            if (result?.get("code") != null && result["state"] == MyInfoConfig.state) {
                Logger.log("navigator /app/MyInfoConfirmationActivity")
                // Forwards the code, plus the same attributes and redirect URI used in the
                // request. It also passes along two entries from extras and inProgress.
                ARouter.getInstance().build("/app/MyInfoConfirmationActivity")
                    .withString("Manually_CODE", result["code"] as String)
                    .withString("Manually_ATTRIBUTES", attributes)
                    .withString("Manually_REDIRECTURL", MyInfoConfig.redirectUri)
                    .withSerializable("user_info_for_bury_point", extras.getSerializable("user_info_for_bury_point"))
                    .withSerializable("credit_application_module_my_info", extras.getSerializable("credit_application_module_my_info"))
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            } else {
                ToastHelper.showToast("Unknown error", ToastType.FAIL)
            }
        }
    }

    companion object
}
