/*
 * Screen for editing the user's address. It loads the stored address through the view model, fills
 * the form, and saves the values back once they pass validation. Country config decides two
 * things: whether the address-level field opens a selector dialog or shows a fixed default text,
 * and whether the zip field is shown and length-limited. The selector reports its pick back
 * through onLevelSelected. Both the load and the save show a loading dialog while running and
 * dismiss it on success or failure. validateInputs gates the save and also drives the view model's
 * submit-enabled state.
 */
package com.briretia.paylater.moudle.address.ui

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.databinding.EditAddressBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R
import com.briretia.commonbiz.user.Address
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setVisible
import com.briretia.paylater.moudle.address.ui.viewModel.EditAddressViewModel
import com.briretia.paylater.utils.isFieldValid
import proto.ActionOuterClass
import proto.Page

@Route(path = "/path/me/edit_address")
class EditAddressActivity : EditAddressActivityBase<EditAddressBinding>(), AreaSelectListener {
    /**
     * A single activity-scoped view model serves the data binding, the validators, and the load
     * and save calls.
     */
    private val viewModel by viewModels<EditAddressViewModel>()

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.AddressEditPage, null)
    }

    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        // Light status-bar icons need API 23 (M), so older versions only get the layout-stable
        // flag.
        val systemUiVisibility = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility = systemUiVisibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // Each status update toggles the loading dialog. Only a SUCCESS that carries data fills
        // the form.
        viewModel.loadAddress().observe(this) { resource ->
            when (resource.status) {
                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog(this)
                    resource.data?.let { data ->
                        appendAddressLevels(data)
                        dataBinding.etFirstName.setText(data.givenName)
                        dataBinding.etLastName.setText(data.familyName)
                        dataBinding.etPhoneNumber.setText(data.tel)
                        dataBinding.etEmail.setText(data.email)
                        dataBinding.etAddress.setText(data.addressLine1)
                        dataBinding.etAddressLine2.setText(data.addressLine2)
                        dataBinding.etZip.setText(data.postalCode)
                        // Validating right after filling makes the submit-enabled state match the
                        // loaded values.
                        validateInputs()
                    }
                }
                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog(this)
                    // A failure without a message only dismisses the dialog, with no toast.
                    resource.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                }
                Status.RUNNING -> {
                    LoadingDialogUtils.showLoadingDialog(this)
                }
                else -> {}
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_edit_address
    }

    override fun initViewBinding(binding: EditAddressBinding) {
        binding.setViewModel(viewModel)

        // With levels disabled, the field shows a greyed default text with any doubled slash
        // collapsed, so "A//B" becomes "A/B", and it has no click handler.
        if (AppBridge.instance.countryConfig.isAddressLevelEnabled().not()) {
            val level2 = ResourceUtils.getString(R.string.default_address_level_content)
            binding.etCountry.setDisableTextColor(ResourceUtils.getColor(R.color.text_gray))
            binding.etCountry.setText(level2.replace("//", "/"))
        } else {
            binding.etCountry.setText(ResourceUtils.getString(R.string.login_country_name))
            // Focus is cleared from every other text field before the selector dialog is shown.
            binding.etCountry.setEditTextClickListener {
                binding.etFirstName.clearEditFocus()
                binding.etLastName.clearEditFocus()
                binding.etPhoneNumber.clearEditFocus()
                binding.etEmail.clearEditFocus()
                binding.etAddress.clearEditFocus()
                binding.etAddressLine2.clearEditFocus()
                binding.etZip.clearEditFocus()
                AddressSelectorDialogFragment.show(
                    supportFragmentManager,
                    ResourceUtils.getString(R.string.login_country_name)
                )
            }
        }
        // The zip field's visibility and its length limit come from the same country config. The
        // limit is added only when the field is shown.
        if (AppBridge.instance.countryConfig.isZipRequired()) {
            binding.etZip.setVisible(true)
            binding.etZip.addFilter(InputFilter.LengthFilter(AppBridge.instance.countryConfig.getZipCodeMaxLength()))
        } else {
            binding.etZip.setVisible(false)
        }
        binding.button.setOnClickListener {
            onSaveClick(it)
        }
    }

    /**
     * The chosen text replaces the whole field and is checked at once against the level rule.
     */
    override fun onLevelSelected(levelContent: String) {
        dataBinding.etCountry.setText(levelContent)
        isFieldValid(dataBinding.etCountry, viewModel.validateAddressLevelOnFocusChanged)
    }

    /**
     * Appends each non-blank level to the current field text, joined by "/". For example, text "X"
     * with level1 "A" and a blank level2 gives "X/A". Each call appends to whatever the field
     * holds. With levels disabled, the default text is left as it is.
     */
    private fun appendAddressLevels(address: Address) {
        if (AppBridge.instance.countryConfig.isAddressLevelEnabled()) {
            var levelContent = dataBinding.etCountry.getText()
            if (address.addressLevel1.isNullOrBlank().not()) {
                levelContent = "$levelContent/${address.addressLevel1}"
            }
            if (address.addressLevel2.isNullOrBlank().not()) {
                levelContent = "$levelContent/${address.addressLevel2}"
            }
            dataBinding.etCountry.setText(levelContent)
        }
    }

    // onClick
    private fun onSaveClick(view: View) {
        // The click is tracked before validation, so rejected attempts are counted too.
        EventReporter.track(ActionOuterClass.Action.SaveClick)
        if (validateInputs()) {
            submitAddress()
        }
    }

    private fun submitAddress() {
        // Every call starts a new observation of a new save. On success the result is tracked, a
        // toast is shown and the screen closes. On failure the result is tracked and the screen
        // stays open for another try.
        viewModel.saveAddress().observe(this) { res ->
            when (res.status) {
                Status.SUCCESS -> {
                    LoadingDialogUtils.dismissLoadingDialog(this)
                    EventReporter.track(ActionOuterClass.Action.SaveResult, map = mapOf("result" to "success"))
                    ToastHelper.showToast(getString(R.string.edit_success), ToastType.SUC)
                    finish()
                }
                Status.FAILED -> {
                    LoadingDialogUtils.dismissLoadingDialog(this)
                    EventReporter.track(ActionOuterClass.Action.SaveResult, map = mapOf("result" to "failed"))
                    res.message?.let {
                        ToastHelper.showToast(
                            it,
                            ToastType.FAIL
                        )
                    }
                }
                Status.RUNNING -> {
                    LoadingDialogUtils.showLoadingDialog(this)
                }
                else -> {}
            }
        }
    }

    // Fields are checked in order and checking stops at the first invalid one
    private fun validateInputs(): Boolean {
        var isValid = true
        isValid = isValid &&
            isFieldValid(
                dataBinding.etFirstName,
                viewModel.validateFirstNameOnFocusChanged
            )
        isValid = isValid &&
            isFieldValid(
                dataBinding.etLastName,
                viewModel.validateLastNameOnFocusChanged
            )
        isValid = isValid && isFieldValid(dataBinding.etPhoneNumber, viewModel.validatePhoneNumberOnFocusChanged)
        isValid = isValid && isFieldValid(dataBinding.etEmail, viewModel.validateEmailOnFocusChanged)
        isValid = isValid && isFieldValid(dataBinding.etAddress, viewModel.validateAddressOnFocusChanged)
        // The level field is always checked, even when levels are disabled and it holds the
        // default text.
        isValid =
            isValid && isFieldValid(dataBinding.etCountry, viewModel.validateAddressLevelOnFocusChanged)

        // Zip is checked only when the country requires it, which matches when the field is
        // visible.
        if (AppBridge.instance.countryConfig.isZipRequired()) {
            isValid = isValid && isFieldValid(dataBinding.etZip, viewModel.validateZipOnFocusChanged)
        }

        // postValue applies the new submit-enabled state later on the main thread. The result
        // itself goes straight back to the caller, either the save click or the load callback.
        viewModel.submitEnabled.postValue(isValid)
        return isValid
    }
}
