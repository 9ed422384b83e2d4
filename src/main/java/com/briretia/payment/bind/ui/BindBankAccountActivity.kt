/*
 * Collects a bank and an identity number, binds them as a bank account, and then fetches the bind
 * result. onBindingComplete puts the form into the base layout's container and, when the user
 * already has an IC number, fills it in and locks it. A bank picked in the selector dialog is
 * stored on the view model. onSubmit checks the ID field, calls bindBankAccount, keeps the
 * returned bindAccountId and opens BindBankAccountTransferPage with a gateway URL. The result is
 * fetched with that kept id from onActivityResult or onResume, and the id, bank name and ID number
 * go through the instance-state bundle.
 */
package com.briretia.payment.bind.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Bank
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.setMaxLength
import com.briretia.paylater.utils.isFieldValid
import com.briretia.paylater.utils.loadBankAccountIcon
import com.briretia.paylater.utils.trackFieldEvents
import com.briretia.payment.R
import com.briretia.payment.bind.ui.viewModel.BindBankAccountViewModel
import app.payment.binding.BindBankAccountBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.net.URLEncoder
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * Opened through ARouter by this path.
 */
@Route(path = "/payment/bank_account")
class BindBankAccountActivity : BindBankAccountActivityBase(), BankSelectListener {

    /**
     * createViewModel returns this same delegate instance, so the base class and this activity
     * share one view model.
     */
    private val viewModel: BindBankAccountViewModel by viewModels()

    private lateinit var layoutDataBinding: BindBankAccountBinding

    override fun createViewModel(): BindBankAccountViewModel {
        return viewModel
    }

    override fun hasPendingPayment(): Boolean {
        return false
    }

    override val pageTitle: String
        get() = ResourceUtils.getString(R.string.payment_method_add_bank_account)

    override fun getSubmitButtonText(): String? {
        return ResourceUtils.getString(R.string.payment_method_save_continue)
    }

    override fun onBindingComplete() {
        // Inflated with attachToRoot false and added by hand at index 0, so the form sits above
        // any views already in the container.
        layoutDataBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.layout_bind_bank_account_form,
                dataBinding.llFormContainer,
                false,
            )
        layoutDataBinding.viewModel = viewModel
        dataBinding.llFormContainer.addView(layoutDataBinding.root, 0)
        // The lifecycle owner lets LiveData expressions in the form layout update the views.
        layoutDataBinding.lifecycleOwner = this
        // The ID field accepts at most 10 characters.
        layoutDataBinding.etIdNumber.getEditTextView().setMaxLength(10)

        layoutDataBinding.etBankName.setTip(ResourceUtils.getString(R.string.add_bank_account_tip))

        layoutDataBinding.etBankName.setEditTextClickListener {
            onBankSelectorClick(it)
        }

        // If the user info, payment info, bank account info or IC number is missing, or the IC
        // number is blank, the ID field stays empty and editable.
        viewModel.userRepo.getUserInfo()?.let { user ->
            // Prefill ic number if have
            user.paymentMethodInfo?.bankAccountInfo?.let { bankAccountInfo ->
                if (!bankAccountInfo.icNumber.isNullOrBlank()) {
                    with(layoutDataBinding.etIdNumber) {
                        setEditable(false)
                        setText(bankAccountInfo.icNumber)
                        setDisableTextColor(ResourceUtils.getColor(R.color.color_878d9c))
                        // The prefilled number is also written straight to the view model, which
                        // the later checks and the saved state read.
                        viewModel.icNumber = bankAccountInfo.icNumber
                        // field with default value can call `isFieldValid` early
                        isFieldValid(this, viewModel.idNumValidator)
                    }
                }
            }
        }

        layoutDataBinding.etIdNumber.trackFieldEvents("identityNumber")
    }

    /**
     * Sends a selector-click event, clears focus from the ID field, then opens the bank picker.
     * The choice comes back through onBankSelected.
     */
    private fun onBankSelectorClick(view: View) {
        EventReporter.track(
            action = ActionOuterClass.Action.SelectorClick,
            map = mapOf("field" to "bank"),
        )
        layoutDataBinding.etIdNumber.clearEditFocus()
        BankSelectorDialogFragment.show(supportFragmentManager)
    }

    /**
     * Callback from the bank selector dialog. It fills the name and logo, stores the bank on the
     * view model, and calls updateValidState so the form's valid state reflects the new choice.
     */
    override fun onBankSelected(bank: Bank) {
        EventReporter.track(
            action = ActionOuterClass.Action.SelectorClick,
            map = mapOf("field" to "bank", "value" to bank.bankName),
        )
        layoutDataBinding.etBankName.setText(bank.bankName)
        layoutDataBinding.ivBankLogo.loadBankAccountIcon(bank.bankLogoUrl)
        viewModel.selectedBank = bank
        viewModel.updateValidState()
    }

    override fun onSubmit() {
        super.onSubmit()
        // An invalid ID number stops here, after super.onSubmit, so no NextClick event is sent and
        // no request is made.
        if (!isFieldValid(layoutDataBinding.etIdNumber, viewModel.idNumValidator)) return

        EventReporter.track(
            action = ActionOuterClass.Action.NextClick,
            isCompatibility = true,
        )

        // The flow is collected in lifecycleScope, so it is cancelled with the activity. onLoading
        // shows the dialog, and both success and error dismiss it.
        lifecycleScope.launch {
            viewModel.bindBankAccount(isSetAsPrimary())
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // A null body only closes the loading dialog, and no transfer page opens.
                    it?.run {
                        viewModel.accountNumber = bindAccountId // store accountId for fetch result
                        // Each query value is URL-encoded, and a null redirectUrl becomes an empty
                        // parameter; a null externalBrowser counts as false.
                        BindBankAccountTransferPage.show(
                            supportFragmentManager,
                            AppBridge.instance.countryConfig.getGatewayHost() + "?redirectUrl=" + URLEncoder.encode(redirectUrl ?: "", "UTF-8") + "&eddarbank=" + URLEncoder.encode(eddarBank.toString(), "UTF-8") + "&rbanktoken=" + URLEncoder.encode(rBankToken.toString(), "UTF-8"),
                            externalBrowser == true,
                        )
                    }
                }
                .onError { _, _, message ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // On failure the server message is shown as a fail toast, and the user stays
                    // on the form.
                    ToastHelper.showToast(
                        message,
                        ToastType.FAIL,
                    )
                }
                .onLoading {
                    LoadingDialogUtils.showLoading(this@BindBankAccountActivity, getString(R.string.loading))
                }
                .collect()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the three keys written in onSaveInstanceState. A missing key yields null.
        viewModel.accountNumber = savedInstanceState.getString("bindAccountId")
        layoutDataBinding.etBankName.setText(savedInstanceState.getString("bankName"))
        layoutDataBinding.etIdNumber.setText(savedInstanceState.getString("idNumber"))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared right after the fetch is launched, so later resumes do not fetch
        // again until it is set once more.
        if (viewModel.needFetchResult) {
            fetchBindAccountResult()
            viewModel.needFetchResult = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These key names must match the ones read in onRestoreInstanceState.
        outState.putString("bankName", viewModel.selectedBank?.bankName)

        outState.putString("idNumber", viewModel.icNumber)

        outState.putString("bindAccountId", viewModel.accountNumber)
        super.onSaveInstanceState(outState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 starts the result fetch whatever resultCode is. Other codes are
        // ignored.
        if (requestCode == 100) {
            fetchBindAccountResult()
        }
    }

    private fun fetchBindAccountResult() {
        lifecycleScope.launch {
            // With no stored account number, the fetch is sent with an empty id.
            viewModel.fetchBindAccountResult(viewModel.accountNumber ?: "")
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)

                    // "switch" reports the primary toggle as on or off. paymentMethodId is null
                    // when the body or its bank is null.
                    EventReporter.track(
                        action = ActionOuterClass.Action.SaveAccountResult,
                        location = buildPageAnalytics(),
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        map = mapOf("switch" to (if (isSetAsPrimary()) "on" else "off"), "paymentMethodId" to it?.bank?.aaclubPaymentInstrumentId),
                        isCompatibility = true,
                    )

                    // Both the primary and the plain success messages are passed, and handleResult
                    // chooses between them.
                    handleResult(
                        it?.bank,
                        R.string.bank_account_added_with_primary,
                        R.string.bank_account_added,
                    )
                }
                .onError { _, _, message ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // Failures go to the base class's handleError rather than a toast here.
                    handleError(message)
                }
                .onLoading {
                    LoadingDialogUtils.showLoading(this@BindBankAccountActivity, getString(R.string.loading))
                }
                .collect()
        }
    }

    /**
     * Analytics location for this screen, with no second value.
     */
    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.AddAccountDetail, null)
    }
}
