/*
 * Shows the KYC personal-info form inside dataBinding.container, under a toolbar that carries
 * progress and a title. The view model comes from viewModels and is handed to the base class
 * through kycViewModel. A field click of type "VN_PROVINCE" opens ProvinceSearchFragment in
 * flContainer and passes it the field's picker list and its current text. The fragment's result
 * under "search_request_key" closes the search view and writes the chosen Province name into both
 * the form view and the field. While flContainer is visible, the system back press is swallowed.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ui

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Province
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.clickWithTrigger
import com.briretia.core.utils.hide
import com.briretia.core.utils.resString
import com.briretia.core.utils.show
import com.briretia.core.utils.showIf
import com.briretia.paylater.moudle.kyc.personalinfo.normal.KycViewModel
import com.briretia.paylater.moudle.kyc.personalinfo.ui.view.FormCallbackData
import app.databinding.KycTipBinding
import kyc.province.ProvinceSearchFragment

/**
 * KYC 个人信息页面
 */
@Route(path = "/path/PersonalInfoActivity")
class PersonalInfoActivity : PersonalInfoHiltActivity<KycTipBinding>() {

    private val viewModelHolder by viewModels<KycViewModel>()
    /**
     * Gives the base class the activity-scoped model, which is created lazily on first access.
     */
    override val kycViewModel: KycViewModel get() = viewModelHolder

    override fun setSubmitEnabled(enabled: Boolean) {
        // nextButton's enabled state follows whatever value the caller passes.
        dataBinding.nextButton.isEnabled = enabled
    }

    override fun getLayoutId() = R.layout.activity_personal_info

    override fun bind(binding: KycTipBinding) {
        dataBinding.toolBar.setBackClickListener {
            // handleBackPress returns true when it has consumed the back action; the toolbar
            // closes the screen only when it returns false.
            if (!handleBackPress()) {
                finish()
            }
        }
        dataBinding.nextButton.clickWithTrigger {
            submit()
        }
    }

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        // 布局延伸到状态栏下方；6.0 及以上使用浅色状态栏样式
        window.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or flags)
        // 额外事项：设置状态栏颜色为透明
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        super.initView()

        dataBinding.toolBar.progress = kycViewModel.getProgressRatio()
        // The progress bar shows only when isProcessing() returns exactly false, so a null result
        // hides it just as true does.
        dataBinding.toolBar.setProgressVisible(kycViewModel.isProcessing() == false)

        refreshTitle()

        // Only type "ADDITIONAL_INFO" shows tvTip; a null buryPointUserInfo hides it.
        updateTipVisibility(kycViewModel.buryPointUserInfo?.type)
        generateFormItems(dataBinding.container)
    }

    override fun handleFormItemAction(formItemData: FormCallbackData) {
        super.handleFormItemAction(formItemData)

        // Every other click type is handled only by the super call above.
        if (formItemData.clickCallbackType == "VN_PROVINCE") {
            val fragment = ProvinceSearchFragment()
            dataBinding.flContainer.show()
            // 传递城市列表 和 已选值
            fragment.arguments = bundleOf(
                "province_data" to formItemData.field?.pickerList,
                "province_selected_item" to formItemData.formItemView?.getText()
            )
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit()
            // fragment 传递反馈数据
            supportFragmentManager.setFragmentResultListener(
                "search_request_key", this
            ) { _, bundle ->
                supportFragmentManager.beginTransaction().remove(fragment).commit()

                dataBinding.flContainer.hide()

                var data = bundle.getSerializable("search_result_data")
                // A result that is not a Province, including a missing one, still closes the
                // search view but leaves the field unchanged.
                if (data is Province) {
                    // 设置回去
                    val field = formItemData.field
                    val view =
                        personalInfoForm?.getFormItemView(field?.name ?: "")
                    view?.inputField?.setText(data.name)
                    // uploadValue receives the province name, not a code.
                    field?.uploadValue = data.name
                }
            }
        }
    }

    override fun onBackPressed() {
        // The check uses flContainer's visibility, so back cannot dismiss the search overlay; it
        // closes only through the result listener.
        if (dataBinding.flContainer.visibility == View.VISIBLE) {
            // 搜索页可见时不处理返回
        } else {
            super.onBackPressed()
        }
    }

    private fun updateTipVisibility(type: String?) {
        dataBinding.tvTip.showIf(type == "ADDITIONAL_INFO")
    }

    private fun refreshTitle() {
        val webPage = getOrLoadCreditApplicationModule()?.webPage
        var title =
            AppBridge.instance.countryConfig.resolveText(webPage)
        // The title from the credit-application module's webPage is used when resolveText gives
        // non-blank text. Otherwise the title depends on buryPointUserInfo type: "ADDITIONAL_INFO"
        // gets the additional-info title, and anything else, including null, gets the general
        // personal-information title.
        if (title.isNullOrBlank()) {
            title =
                if (kycViewModel.buryPointUserInfo?.type == "ADDITIONAL_INFO") resString(
                    com.briretia.commonbiz.R.string.personal_info_add_info_title
                ) else resString(
                    com.briretia.commonbiz.R.string.personal_information
                )
        }
        dataBinding.toolBar.setTitle(title)
    }

}
