/*
 * Builds the login screen, where the user types a phone number, ticks the terms and consent boxes,
 * and taps submit to ask for an SMS OTP or to move on. All state lives in a LoginViewModel shared
 * with the hosting activity. Text edits and checkbox changes go into the view model. Its LiveData
 * (submitEnabled, phoneNumberError) flows back into the views. Submitting runs the OTP request
 * flow with a loading dialog and maps server error codes to popups, an inline error or a toast.
 * Success is signalled by posting to navigationEvent. Most user actions and results are also
 * reported through EventReporter.
 */
package com.briretia.paylater.moudle.login.ui

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.FragmentLoginBinding
import com.briretia.commonbiz.R
import com.briretia.commonbiz.utils.openContract
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisible
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.login.ui.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page
import contract.ContractGroup
import contract.ContractLink
import contract.ContractListener

class LoginFragment : LoginFragmentBase<FragmentLoginBinding>() {

    /**
     * Scoped to the hosting activity, so this fragment uses the same LoginViewModel instance as
     * the activity and any sibling using activityViewModels, and the state outlives recreation of
     * this fragment.
     */
    private val viewModel: LoginViewModel by activityViewModels()

    override fun getLayoutId(): Int = R.layout.fragment_login

    override fun getPageInfo(): ETLocation {
        // Tags this screen as the Login page for ETLocation-based analytics.
        return ETLocation(page = Page.PageName.Login)
    }

    override fun initViewBinding(binding: FragmentLoginBinding) {

        binding.setLoginViewModel(this@LoginFragment.viewModel)

        // emailField is filled with the view model's countryCode, while passwordField is the one
        // that takes the phone number.
        binding.emailField.setText(viewModel.countryCode)
        // On each edit, the text (empty when null) goes to onInputPhoneNumber, and the clear icon
        // shows only when the field is non-empty. Analytics gets only the field name and the text
        // length, for example "length" to "10", never the digits themselves.
        binding.passwordField.afterTextChanged = {
            val s = it?.toString() ?: ""
            viewModel.onInputPhoneNumber(s)
            binding.clearIcon.setVisible((it?.length ?: 0) > 0)
            EventReporter.track(
                ActionOuterClass.Action.InputChange,
                location = getPageInfoOrActivity(),
                map = mapOf("field" to "phoneNumber", "length" to s.length.toString())
            )
        }
        binding.passwordField.requestFocus()
        // When loginRules returns no filters, the edit text keeps the filters it already has;
        // otherwise the returned array replaces them entirely.
        val filters = AppBridge.instance.loginRules.getInputFilters()
        if (filters != null) {
            binding.passwordField.getEditTextView().filters = filters
        }

        // A gain of focus is tracked as InputFocus and a loss as InputBlur, both tagged with the
        // phoneNumber field.
        binding.passwordField.onFocusChanged = {
            EventReporter.track(
                if (it) ActionOuterClass.Action.InputFocus else ActionOuterClass.Action.InputBlur,
                location = getPageInfoOrActivity(),
                map = mapOf("field" to "phoneNumber")
            )
        }

        binding.clearIcon.setOnClickListener {
            binding.passwordField.setText("")
        }

        // NextClick is tracked on every tap, before any check. Which path runs then depends on
        // needSendOTP.
        binding.submitButton.setOnClickListener {
            EventReporter.track(ActionOuterClass.Action.NextClick)
            if (viewModel.needSendOTP()) {
                // If the full phone number is empty, the tap ends after the NextClick event: no
                // request, no loading dialog and no navigation.
                if (viewModel.getFullPhoneNumber().isNotEmpty()) {
                    // lifecycleScope cancels the request coroutine when the fragment's lifecycle
                    // is destroyed.
                    lifecycleScope.launch {
                        // Nothing runs until collect() at the end collects the flow. onStart shows
                        // the loading dialog before the request, and both the success and failure
                        // branches dismiss it.
                        viewModel.requestOtp("SMS")
                            .onSuccess {
                                LoadingDialogUtils.dismissLoading(activity)
                                EventReporter.track(
                                    ActionOuterClass.Action.NextClickResult,
                                    statusMessage = ETStatusMessage(
                                        EventOuterClass.StatusMessage.Status.Success
                                    )
                                )
                                // Navigation is signalled by posting null to navigationEvent.
                                // postValue hands the value to the main thread, so observers see
                                // it after this callback returns.
                                viewModel.navigationEvent.postValue(null)
                            }
                            .onFailure { _, code, message ->
                                LoadingDialogUtils.dismissLoading(activity)
                                EventReporter.track(
                                    ActionOuterClass.Action.NextClickResult,
                                    statusMessage = ETStatusMessage(
                                        EventOuterClass.StatusMessage.Status.Failure,
                                        message,
                                        code
                                    )
                                )
                                // The server code picks the feedback. INACTIVE_USER and
                                // BANNED_USER get a popup the user cannot close, only confirm,
                                // showing the server message. OTP_INCORRECT_BLOCK puts the message
                                // into otpError. Any other code, null included, shows a failure
                                // toast.
                                when (code) {
                                    "INACTIVE_USER" -> {
                                        CommonPopup.Builder(requireContext())
                                            .setTitle(getString(R.string.deactivated_account))
                                            .setContent(message ?: "")
                                            .setConfirmText(ResourceUtils.getString(R.string.got_it))
                                            .setCloseVisible(false)
                                            .setConfirmListener {}
                                            .show(requireContext())
                                    }
                                    "BANNED_USER" -> {
                                        CommonPopup.Builder(requireContext())
                                            .setTitle(getString(R.string.general_user_banded_dialog_title))
                                            .setContent(message ?: "")
                                            .setConfirmText(ResourceUtils.getString(R.string.got_it))
                                            .setCloseVisible(false)
                                            .setConfirmListener {}
                                            .show(requireContext())
                                    }
                                    "OTP_INCORRECT_BLOCK" -> {
                                        viewModel.otpError.value = message
                                    }
                                    else -> {
                                        ToastHelper.showToast(
                                            message,
                                            ToastType.FAIL
                                        )
                                    }
                                }
                            }
                            .onStart {
                                LoadingDialogUtils.showLoading(activity)
                            }
                            .collect()
                    }
                }
            } else {
                // When no OTP is needed, navigation is posted straight away, with no request and
                // no loading dialog.
                viewModel.navigationEvent.postValue(null)
            }
        }

        // group 2: terms of service and privacy policy, group 3: data consent
        dataBinding.contractGroup.setContractGroups(
            clickEnabled = false,
            contractGroups = linkedSetOf(
                ContractGroup(
                    2,
                    viewModel.isTermsChecked,
                    ResourceUtils.getString(
                        R.string.login_desc,
                        ResourceUtils.getString(R.string.login_terms_service),
                        ResourceUtils.getString(R.string.privacy_policy)
                    ),
                    linkedSetOf(
                        ContractLink(
                            "TS",
                            AppBridge.instance.countryConfig.getTermsOfService(),
                            ResourceUtils.getString(R.string.login_terms_service),
                        ),
                        ContractLink(
                            "PP",
                            AppBridge.instance.countryConfig.getPrivacyUrl(),
                            ResourceUtils.getString(R.string.privacy_policy),
                        )
                    )
                ),
                ContractGroup(
                    3,
                    viewModel.isTermsChecked,
                    ResourceUtils.getString(R.string.login_data_consent),
                )
            ),
            onContractGroupClickListener = object : ContractListener {
                override fun onContractClick(linkData: ContractLink) {
                    // Only the TS and PP keys send their own analytics events. Every link,
                    // whatever its key, is still opened through openContract with "LOGIN" passed
                    // as countryCode.
                    when (linkData.key) {
                        "TS" -> {
                            EventReporter.track(ActionOuterClass.Action.TermsOfServiceClick)
                        }
                        "PP" -> {
                            EventReporter.track(ActionOuterClass.Action.PrivacyPolicyClick)
                        }
                    }
                    openContract(
                        requireActivity(),
                        linkData.url,
                        linkData.text,
                        countryCode = "LOGIN"
                    )
                }

                override fun onContractGroupClick(item: ContractGroup) {
                }

                override fun onContractGroupChecked(
                    groupId: Int,
                    checked: Boolean,
                    isManual: Boolean
                ) {
                    // Both groups start from the same isTermsChecked value but report changes to
                    // separate handlers: group 2 to onArgumentCheckedChanged and group 3 to
                    // onConsentCheckedChanged. Any other id is ignored.
                    when (groupId) {
                        2 -> viewModel.onArgumentCheckedChanged(checked)
                        3 -> viewModel.onConsentCheckedChanged(checked)
                    }
                }
            }
        )

        // The submit button's enabled state follows submitEnabled. The rules that decide it live
        // in the view model.
        viewModel.submitEnabled.observe(this) {
            binding.submitButton.isEnabled = it
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This runs after super has restored the widgets' saved state, so the country code and
        // phone number held by the view model overwrite whatever the views restored.
        dataBinding.emailField.setText(viewModel.countryCode)
        dataBinding.passwordField.setText(viewModel.phoneNumberLiveData.value)
    }

    override fun initView() {
        // Each new phoneNumberError value replaces the error currently shown on the phone field.
        viewModel.phoneNumberError.observe(this) {
            dataBinding.passwordField.setError(it)
        }
    }
}
