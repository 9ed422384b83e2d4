/*
 * Shows the user's selfie, IC number, date of birth and gender taken from
 * kycViewModel.buryPointUserInfo, copies those values into the view model's upload fields, then
 * builds the remaining form items into the container and validates them. The validation holder
 * drives setSubmitEnabled, which enables titleText, the view that acts as the submit button.
 * submit() sends the form through the view model's flow and routes the result to submitSuccess or
 * a leave/stay popup. initView must run before submit, because submit does nothing while
 * creditApplicationModule is null.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.personal

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onFailed
import com.briretia.core.network.vo.onFinal
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.dismissLoading
import com.briretia.core.utils.getResString
import com.briretia.core.utils.setOnThrottleClickListener
import com.briretia.core.utils.showLoading
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormFactory
import com.bumptech.glide.Glide
import app.databinding.KycBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/path/NDIDPersonalInfoActivity")
class NDIDPersonalInfoActivity : NDIDPersonalInfoHiltActivity<KycBinding>() {
    override fun getLayoutId() = R.layout.activity_ndid_personal_info

    /**
     * The bundle is ignored; only window styling happens here. On API 23 and above the base flag
     * gives dark status bar icons, below it the layout-stable flag is used, and both add
     * fullscreen layout so content draws under the transparent status bar.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        var flag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        flag = flag or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = flag
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override val kycViewModel by viewModels<NDIDKycViewModel>()

    override fun initViewBinding(binding: KycBinding) {
        // Back asks for confirmation; only the cancel ("leave") action finishes the activity.
        dataBinding.toolbar.setBackClickListener {
            CommonPopup.Builder(this@NDIDPersonalInfoActivity)
                .setTitle(getResString(R.string.kyc_personal_info_popup_leave_idp_content))
                .setConfirmText(getResString(R.string.leave_pop_stay))
                .setCancelText(getResString(R.string.leave))
                .setCancelListener {
                    finish()
                }
                .setCloseVisible(false)
                .show(this@NDIDPersonalInfoActivity)
        }
        dataBinding.titleText.setOnThrottleClickListener {
            submit()
        }
    }

    override fun initView() {
        super.initView()
        dataBinding.toolbar.progress = kycViewModel.getProgressRatio()
        // The progress indicator is hidden while isProcessing() reports true.
        dataBinding.toolbar.setProgressVisible(!kycViewModel.isProcessing())

        populateUserInfo()

        // Set up the module and its fields
        creditApplicationModule = kycViewModel.currentModule
        moduleFields = kycViewModel.otherFields
        // The safe cast leaves personalInfoForm null when the opened form is not a
        // PersonalInfoFormFactory, and then globalConfigUtil is not assigned either.
        personalInfoForm = AppBridge.instance.formConfig.openForm(this, kycViewModel.buryPointUserInfo?.userInfo) as? PersonalInfoFormFactory
        personalInfoForm?.globalConfigUtil = globalConfigUtils
        // Generate form items
        generateFormItems(dataBinding.container)
        // Initial validation after UI setup
        validationHolder.validateAll()
    }

    /**
     * With no userInfo nothing is displayed and the upload fields keep their previous values.
     * Missing IC number or birth date is shown as empty text.
     */
    private fun populateUserInfo() {
        val useInfo = kycViewModel.buryPointUserInfo?.userInfo
        if (useInfo != null) {
            Glide.with(this)
                .load(useInfo.selfiePhoto?.url)
                .placeholder(R.color.new_home_fragment_default_image_bg_color)
                .error(R.color.new_home_fragment_default_image_bg_color)
                .into(dataBinding.avatarImage)

            dataBinding.statusText.text = useInfo.icNumber ?: ""
            dataBinding.hintText.text = useInfo.dateOfBirth ?: ""
            dataBinding.valueText.text = mapGenderLabel(useInfo.gender)

            // Upload fields get the raw values (the selfie path rather than its URL, the gender
            // code rather than its label).
            kycViewModel.selfiePhotoPathField?.uploadValue = useInfo.selfiePhoto?.path
            kycViewModel.icNumberField?.uploadValue = useInfo.icNumber
            kycViewModel.dateOfBirthField?.uploadValue = useInfo.dateOfBirth
            kycViewModel.genderField?.uploadValue = useInfo.gender
        }
    }

    override fun submit() {
        // Returns silently until initView has set the module.
        creditApplicationModule ?: return
        appsFlyer.logEvent2(this, "KYC_Submit")
        // The Flow returned by submit() is cold, so the chained handlers only run once collect()
        // is called. A null result skips the whole chain.
        lifecycleScope.launch {
            kycViewModel.submit()
                ?.onSuccess { result ->
                    dismissLoading()
                    // The credit order status is stored in the bury-point info, which is then put
                    // into the view model's bundle under "user_info_for_bury_point" when that
                    // bundle exists.
                    kycViewModel.buryPointUserInfo?.creditResultStatus = result?.creditOrderStatus
                    kycViewModel.bundle?.putSerializable(
                        "user_info_for_bury_point",
                        kycViewModel.buryPointUserInfo
                    )
                    submitSuccess()
                }
                ?.onFailed { _, message, _ ->
                    dismissLoading()
                    // A failure whose message is exactly "REJECTED" continues like a success; any
                    // other message shows a popup whose cancel action closes the screen.
                    if (message == "REJECTED") {
                        submitSuccess()
                    } else {
                        CommonPopup.Builder(this@NDIDPersonalInfoActivity)
                            .setTitle(getResString(R.string.cannot_process_request))
                            .setConfirmText(getResString(R.string.leave_pop_stay))
                            .setCancelText(getResString(R.string.leave))
                            .setCancelListener {
                                finish()
                            }
                            .setCloseVisible(false)
                            .show(this@NDIDPersonalInfoActivity)
                    }
                }
                ?.onFinal {
                    showLoading()
                }
                ?.collect()
        }
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        dataBinding.titleText.isEnabled = enabled
    }

    /**
     * Example: "MALE" gives the localized male label, null gives "", and an unknown code such as
     * "OTHER" is returned unchanged.
     */
    private fun mapGenderLabel(value: String?): String {
        return when (value) {
            "MALE" -> getResString(R.string.male)
            "FEMALE" -> getResString(R.string.female)
            null -> ""
            else -> value
        }
    }
}
