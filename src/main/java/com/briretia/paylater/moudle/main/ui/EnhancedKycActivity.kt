/*
 * Runs the MyInfo identity-verification step. initView builds the attribute list, and two A/B-test
 * values from the cached global config can add to it. The back button opens a prompt popup, and
 * confirming it opens a web view with the authorisation URL under request code 123. When that
 * screen returns OK with a code and a matching state, the activity routes to the confirmation
 * screen with the code, the same attribute string and carried extras; any other OK result shows an
 * error toast. Leaving by the toolbar or the system back button resets paymentIntentHelper first.
 */
package com.briretia.paylater.moudle.main.ui

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.onThrottleClick
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.databinding.EnhancedKycBinding
import logging.Logger
import payment.PaymentIntentHelper
import com.lxj.xpopup.XPopup
import proto.ActionOuterClass
import proto.Page
import java.util.HashMap
import javax.inject.Inject

@Route(path = "/path/enhancedkyc")
class EnhancedKycActivity : HiltBaseProcessActivity<EnhancedKycBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_enhanced_kyc
    }

    /**
     * The value held when the web view opens goes into both the URL and the confirmation screen,
     * so both see the same attribute list.
     */
    private var myInfoAttributes = MyInfoConfig.attributes

    @Inject
    lateinit var paymentIntentHelper: PaymentIntentHelper

    @Inject
    lateinit var globalConfigUtils: GlobalConfigUtil

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.GoToSingpass)

    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            window.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // Reassigning from the base attributes keeps a repeated initView from stacking duplicates.
        // With base "a,b" and both test branches matched, the result is
        // "a,b,cpfcontributions,regadd,employmentsector,noahistory-basic".
        myInfoAttributes = MyInfoConfig.attributes + ",cpfcontributions"
        val globalConfig = globalConfigUtils.loadCachedConfig()
        // The nullable equals is null-safe, so a missing config, abTest map or key compares false
        // and leaves the attributes unchanged.
        if (globalConfig?.abTest?.get("MyInfo_Address").equals("Branch A")) {
            myInfoAttributes += ",regadd"
        }
        // Each test reads the cached config on its own. Both tests need the exact branch strings.
        val globalConfig2 = globalConfigUtils.loadCachedConfig()
        if (globalConfig2?.abTest?.get("SCB_INFO").equals("Branch B")) {
            myInfoAttributes += ",employmentsector,noahistory-basic"
        }
    }

    override fun initViewBinding(binding: EnhancedKycBinding) {
        binding.toolbar.setBackClickListener {
            paymentIntentHelper.reset()
            finish()
        }
        // The popup closes on an outside touch. Only its confirm callback opens the web view. The
        // display event is recorded right after show() is called, and the confirm event only when
        // the user confirms.
        binding.backButton.onThrottleClick {
            EventReporter.track(ActionOuterClass.Action.FillWithSingPassClick)
            XPopup.Builder(this@EnhancedKycActivity)
                .dismissOnTouchOutside(true)
                .asCustom(SingPassPromptPopupView(this@EnhancedKycActivity) {
                    EventReporter.track(
                        ActionOuterClass.Action.SwitchManuallyDialogConfirm,
                        map = mapOf("message" to com.briretia.core.utils.getString(R.string.switch_back_atome))
                    )
                    openSingPassWebView()
                })
                .show()
            EventReporter.track(
                ActionOuterClass.Action.SwitchManuallyDialogDisplay,
                map = mapOf("message" to com.briretia.core.utils.getString(R.string.switch_back_atome))
            )
        }
    }

    private fun openSingPassWebView() {
        // The state parameter comes from MyInfoConfig.newState(). The result handler compares the
        // returned state with MyInfoConfig.state.
        val webUrl =
            MyInfoConfig.authoriseUrl + "?client_id=" + MyInfoConfig.clientId + "&attributes=" + myInfoAttributes +
                    "&purpose=" + MyInfoConfig.purpose + "&state=" + MyInfoConfig.newState() + "&redirect_uri=" +
                MyInfoConfig.redirectUri
        Logger.d("navigator /path/webview")
        // Request code 123 must match the check in onActivityResult, or the result is ignored.
        ARouter.getInstance()
            .build("/path/webview")
            .withObject(
                "arguments",
                WebViewActivity.Companion.Arguments(url = webUrl, title = "Identity Verification")
            )
            .navigation(this, 123)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and other request codes fall through silently, with no toast.
        if (resultCode == Activity.RESULT_OK && requestCode == 123) {
            // Expects a bundle named "complete" holding a map under "value". Any other shape
            // leaves credentials null and shows the error toast, as does a state other than the
            // one sent.
            val mData = data?.getBundleExtra("complete")?.getSerializable("value")
            val credentials = mData as? HashMap<*, *>
            // Both conditions must hold. A missing code or a state different from
            // MyInfoConfig.state goes to the error toast.
            if (credentials?.get("code") != null && credentials.get("state") == MyInfoConfig.state) {
                Logger.d("navigator /app/MyInfoConfirmationActivity")
                // Besides the MyInfo values, two serializable extras from this activity's own
                // extras and its inProgress list are passed on unchanged.
                ARouter.getInstance()
                    .build("/app/MyInfoConfirmationActivity")
                    .withString("Manually_CODE", credentials.get("code") as String)
                    .withString("Manually_ATTRIBUTES", myInfoAttributes)
                    .withString("Manually_REDIRECTURL", MyInfoConfig.redirectUri)
                    .withSerializable(
                        "user_info_for_bury_point",
                        extras.getSerializable("user_info_for_bury_point")
                    )
                    .withSerializable(
                        "credit_application_module_my_info",
                        extras.getSerializable("credit_application_module_my_info")
                    )
                    .withIntegerArrayList("inProgress", inProgress)
                    .navigation()
            } else {
                ToastHelper.showToast("Unknown error", ToastType.FAIL)
            }
        }
    }

    override fun onBackPressed() {
        // The helper is reset before the base back handling runs, as the toolbar back does before
        // finish().
        paymentIntentHelper.reset()
        super.onBackPressed()
    }
}
