/*
 * Shows the KYC landing screen, reached through an ARouter route; the overrides give the base
 * activity its layout, status bar styling and analytics page. The button label and the tracked
 * button name both depend on whether the view model's current module is "OCR". A click calls
 * submitSuccess and then reports a ButtonClick event.
 */
package com.briretia.paylater.moudle.kyc.landingpage

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.utils.clickWithTrigger
import com.briretia.core.utils.getResString
import app.databinding.KycLandingPageBinding
import javax.inject.Inject
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/KycLandingPageActivity")
class KycLandingPageActivity : HiltKycLandingPageActivity<KycLandingPageBinding>() {

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    override fun getLayoutId(): Int {
        return R.layout.activity_kyc_landing_page
    }

    /**
     * Only restyles the window so content is drawn under a transparent status bar, then returns
     * false; the bundle is never read.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        // 适配状态栏：6.0 及以上使用浅色状态栏，否则保持布局稳定
        val flags =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 设置系统UI元素的可见性
        window.decorView?.systemUiVisibility =
            flags
        // 设置状态栏颜色透明
        window.statusBarColor = ContextCompat.getColor(
            this,
            android.R.color.transparent
        )
        return false
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.KYCLanding, null)
    }

    override fun initView() {
        super.initView()
        // A null module fails the "OCR" comparison, so the fill-in-information label is shown.
        dataBinding.button.text =
            getResString(
                if (getModuleName() == "OCR") R.string.upload_id_photo else R.string.fill_in_information
            )
    }

    override fun initViewBinding(binding: KycLandingPageBinding) {
        dataBinding.toolbar.setBackClickListener { finish() }
        // submitSuccess runs before the click is tracked.
        dataBinding.button.clickWithTrigger {
            submitSuccess()
            trackButtonClick()
        }
    }

    private fun trackButtonClick() {
        // Mirrors the label check in initView, so for example module "OCR" gives "uploadIdPhoto"
        // and null or any other module gives "fillInfo".
        val buttonName =
            if (getModuleName() == "OCR") "uploadIdPhoto" else "fillInfo"
        EventReporter.track(
            ActionOuterClass.Action.ButtonClick,
            map = mapOf("buttonName" to buttonName)
        )
    }

    /**
     * Returns null when currentModule is null, which both callers treat as the non-OCR case.
     */
    private fun getModuleName() = kycViewModel.currentModule?.module
}
