/*
 * Collects personal details for the KYC flow and submits them for a DOPA identity check, reached
 * through the router path on the class. The base activity drives setup: initView builds the form
 * from the app-wide form configuration and fills the container, and the form controls the submit
 * button through setSubmitEnabled. Tapping the button runs submit, which collects the view model's
 * submit2 flow and shows a success toast, an email error or a popup, depending on the outcome.
 */
package com.briretia.paylater.moudle.kyc.personalinfo.ndid.dopa

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import databinding.KycToolbarBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onFinally
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.onSingleClick
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.kyc.personalinfo.PersonalInfoFormFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = "/path/NDIDDOPAPersonalInfoActivity")
class NDIDDOPAPersonalInfoActivity : HiltNDIDDOPAPersonalInfoActivity<KycToolbarBinding>() {
    /**
     * Created lazily and scoped to this activity, so it outlives configuration changes; the base
     * class reaches it through kycViewModel.
     */
    private val viewModel by viewModels<NDIDDOPAKycViewModel>()

    override val kycViewModel
        get() = viewModel

    override fun getLayoutId(): Int {
        return R.layout.activity_dopa_personal_info
    }

    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        // Light status bar icons (API 23+) over a full-screen layout with a transparent status bar
        val option = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initViewBinding(binding: KycToolbarBinding) {
        binding.toolbar.setBackClickListener {
            // The screen closes only when handleBackPress returns false, meaning the base class
            // did not handle the press itself.
            if (!handleBackPress()) {
                finish()
            }
        }
        binding.editInfoFinishComplete.onSingleClick {
            submit()
        }
    }

    override fun initView() {
        super.initView()
        dataBinding.toolbar.progress = kycViewModel.getProgressRatio()
        // The progress bar stays hidden while the view model reports it is processing.
        dataBinding.toolbar.setProgressVisible(!kycViewModel.isProcessing())
        // The safe cast yields null for any other form type, and the later calls on
        // personalInfoForm are then skipped.
        personalInfoForm = AppBridge.instance.formConfig.openForm(
            context = this,
            data = kycViewModel.buryPointUserInfo?.userInfo
        ) as? PersonalInfoFormFactory
        // Assigned before generateFormItems builds the form items.
        personalInfoForm?.globalConfigUtil = globalConfigUtils
        generateFormItems(dataBinding.container)
    }

    override fun setSubmitEnabled(enabled: Boolean) {
        dataBinding.editInfoFinishComplete.isEnabled = enabled
    }

    override fun submit() {
        appsFlyer.logEvent2(this,"KYC_Submit")
        // Collection is tied to the activity's lifecycle, so it is cancelled if the activity is
        // destroyed mid-request.
        lifecycleScope.launch {
            kycViewModel.submit2()
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog()
                    // Only a status of exactly PASS counts as success; a null response, a missing
                    // DOPA result or any other status shows the DOPA popup instead.
                    if (it?.dopaResult?.status == "PASS") {
                        submitSuccess()
                        ToastHelper.showToast(ResourceUtils.getString(R.string.kyc_personal_dopa_verification_successfully), ToastType.SUC)
                    } else {
                        showDopaError(ResourceUtils.getString(R.string.kyc_personal_info_dopa_popup_content))
                    }
                }
                .onError { _, errorCode, errorMessage ->
                    LoadingDialogUtils.dismissLoadingDialog()
                    // This error code shows the server's own message through showEmailError, and
                    // every other error shows a generic message.
                    if (errorCode == "CREDIT_USED_EMAIL") {
                        showEmailError(errorMessage)
                    } else {
                        showDopaError(ResourceUtils.getString(R.string.cannot_process_request))
                    }
                }
                .onFinally {
                    LoadingDialogUtils.showLoading()
                }.collect()
        }
    }

    /**
     * The popup hides its close button, leaving the confirm button as the only way to dismiss it.
     */
    private fun showDopaError(message: String) {
        CommonPopup
            .Builder(this)
            .setTitle(message)
            .setConfirmText(ResourceUtils.getString(R.string.ok))
            .setCloseVisible(false)
            .show(this)
    }
}
