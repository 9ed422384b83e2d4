/*
 * Adds a bank account as a payment method. It puts a bank-account form into the base screen's
 * bottom area, takes a bank from a selector dialog and an ID number from the user, then sends the
 * bind request. On success it builds a gateway URL from the returned data and opens a transfer
 * page. The returned bind account id, kept in the view model, is used later to fetch the final
 * bind result, either after a request-code-100 activity result or on resume when the view model's
 * needFetchResult flag is set. Bank name, ID number and bind account id survive activity
 * recreation through the saved-state bundle.
 */
package com.briretia.payment.v1.bind.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.network.Bank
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
import com.briretia.core.utils.setMaxLength
import com.briretia.paylater.utils.isFieldValid
import com.briretia.paylater.utils.loadBankAccountIcon
import com.briretia.paylater.utils.trackFieldEvents
import com.briretia.payment.v1.R
import com.briretia.payment.v1.bind.ui.viewModel.BindBankAccountViewModel
import app.binding.BaseAddPaymentMethodBinding
import app.binding.BindBankAccountBinding
import java.net.URLEncoder
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * ARouter registers this activity under this path, so other modules can open it by path alone.
 */
@Route(path = "/paymentV1/bank_account")
class BindBankAccountActivity : Hilt_BindBankAccountActivity(), OnBankSelectedListener {

    override fun getSubmitText(): String = ResourceUtils.getString(R.string.payment_method_save_continue)

    override fun getPaymentMethodType(): String = "USER_BANK_ACCOUNT"

    override fun getDefaultTitle(): String = ResourceUtils.getString(R.string.payment_method_add_bank_account)

    override fun needsCancelOnExit(): Boolean = false

    private val viewModel: BindBankAccountViewModel by viewModels()

    override fun createViewModel(): BindBankAccountViewModel = viewModel

    private lateinit var viewBinding: BindBankAccountBinding

    private lateinit var actionForm: ActionForm

    /**
     * Filled from the "referenceNo" extra in initBinding; stays empty when the extra is missing.
     */
    private var referenceNo: String = ""

    override fun onPostInit() {
        // The form is inflated without being attached to its parent; it is then added at index 0,
        // which places it before any children already in llBottomTip.
        viewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bind_bank_account_form_v1,
            dataBinding.llBottomTip,
            false
        )
        viewBinding.viewModel = viewModel
        dataBinding.llBottomTip.addView(viewBinding.root, 0)
        // Setting a lifecycle owner lets LiveData-backed expressions in the form layout refresh on
        // their own.
        viewBinding.lifecycleOwner = this
        viewBinding.etIdNumber.getEditTextView().setMaxLength(10)
        viewBinding.etBankName.apply {
            setTip(ResourceUtils.getString(R.string.add_bank_account_tip))
            setEditTextClickListener { onBankFieldClick(it) }
        }
        // When the stored user profile already has a non-blank IC number, the ID field is filled,
        // locked and greyed. The value is copied straight into the view model, because a locked
        // field takes no typing, and it is validated once so the field shows its state.
        viewModel.userRepo.getUserInfo()?.paymentMethodInfo?.bankAccountInfo?.let {
            if (!it.icNumber.isNullOrBlank()) {
                viewBinding.etIdNumber.setEditable(false)
                viewBinding.etIdNumber.setText(it.icNumber)
                viewBinding.etIdNumber.setDisableTextColor(
                    ResourceUtils.getColor(R.color.color_878d9c)
                )
                viewModel.icNumber = it.icNumber
                isFieldValid(viewBinding.etIdNumber, viewModel.idNumValidRule)
            }
        }
        viewBinding.etIdNumber.trackFieldEvents("identityNumber")
    }

    /**
     * Called by the bank selector dialog. It stores the bank in the view model before
     * updateBindingStatus, so the status check sees the new selection.
     */
    override fun onBankSelected(bank: Bank) {
        EventReporter.track(
            action = ActionOuterClass.Action.SelectorClick,
            map = mapOf(
                "field" to "bank",
                "value" to bank.bankName
            )
        )
        viewBinding.etBankName.setText(bank.bankName)
        viewBinding.ivBankLogo.loadBankAccountIcon(bank.bankLogoUrl)
        viewModel.selectedBank = bank
        viewModel.updateBindingStatus()
    }

    private fun onBankFieldClick(@Suppress("UNUSED_PARAMETER") view: View) {
        EventReporter.track(
            action = ActionOuterClass.Action.SelectorClick,
            map = mapOf("field" to "bank")
        )
        // Removes focus from the ID field before the selector opens, so the keyboard does not stay
        // on it behind the dialog.
        viewBinding.etIdNumber.clearEditFocus()
        BankSelectorDialogFragment.show(supportFragmentManager)
    }

    override fun onSubmitClicked() {
        super.onSubmitClicked()
        // The base submit handling runs first. If the ID number fails its rule, no event is
        // tracked and no request is sent.
        if (!isFieldValid(viewBinding.etIdNumber, viewModel.idNumValidRule)) {
            return
        }
        EventReporter.track(action = ActionOuterClass.Action.NextClick, isCompatibility = true)
        // Collected in lifecycleScope, so the request is cancelled if the activity is destroyed.
        lifecycleScope.launch {
            viewModel.bindBankAccount(viewModel.isDefaultCardSet())
                .onSuccess { info ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // A null result still dismisses the loading dialog but opens nothing.
                    info?.let {
                        // Kept so fetchBindAccountResult can query this bind later, including
                        // after recreation through onSaveInstanceState.
                        viewModel.bankAccountNumber = it.bindAccountId
                        // Each query value is URL-encoded as UTF-8. For example, "a b&c" becomes
                        // "a+b%26c". A null redirectUrl is sent as an empty value.
                        val url = "${AppBridge.instance.countryConfig.getGatewayHost()}?redirectUrl=${
                            URLEncoder.encode(
                                info.redirectUrl ?: "",
                                "UTF-8"
                            )
                        }&eddarbank=${
                            URLEncoder.encode("${info.eddarBank}", "UTF-8")
                        }&rbanktoken=${
                            URLEncoder.encode("${info.rBankToken}", "UTF-8")
                        }"
                        // A null externalBrowser is treated as false.
                        BindBankAccountTransferPage.show(
                            supportFragmentManager,
                            url,
                            info.externalBrowser ?: false
                        )
                    }
                }.onFailure { _, _, errorMessage ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    ToastHelper.showToast(errorMessage, ToastType.FAIL)
                }.onStart {
                    LoadingDialogUtils.showLoadingDialog(
                        this@BindBankAccountActivity,
                        getString(R.string.loading)
                    )
                }.collect()
        }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.AddAccountDetail, null)
    }

    override fun initBinding(binding: BaseAddPaymentMethodBinding) {
        // Extras are read before super.initBinding so they are set before the base class builds
        // its binding.
        referenceNo = intent.getStringExtra("referenceNo") ?: ""
        // A missing actionForm extra falls back to a form with empty strings and null fields, so
        // later reads never hit an uninitialised lateinit.
        actionForm = (intent.getSerializableExtra("actionForm") as ActionForm?)
            ?: ActionForm("", "", null, null, null, null, null)

        super.initBinding(binding)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 triggers the result query, whatever resultCode is returned.
        if (requestCode == 100) {
            fetchBindAccountResult()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the keys written in onSaveInstanceState; the two text fields only get their
        // displayed text here.
        viewModel.bankAccountNumber = savedInstanceState.getString("bindAccountId")
        viewBinding.etBankName.setText(savedInstanceState.getString("bankName"))
        viewBinding.etIdNumber.setText(savedInstanceState.getString("idNumber"))
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the fetch starts, so later resumes do not query again.
        if (viewModel.needFetchResult) {
            fetchBindAccountResult()
            viewModel.needFetchResult = false
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Keys must match those read in onRestoreInstanceState. A null selectedBank stores a null
        // bank name.
        outState.putString("bankName", viewModel.selectedBank?.bankName)
        outState.putString("idNumber", viewModel.icNumber)
        outState.putString("bindAccountId", viewModel.bankAccountNumber)
        super.onSaveInstanceState(outState)
    }

    private fun fetchBindAccountResult() {
        lifecycleScope.launch {
            // With no stored bind account id, an empty string is sent.
            viewModel.fetchBindAccountResult(viewModel.bankAccountNumber ?: "")
                .onSuccess {
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // The success event records "switch" as "on" or "off" from the default-card
                    // setting, plus the returned instrument id, which may be null.
                    EventReporter.track(
                        action = ActionOuterClass.Action.SaveAccountResult,
                        location = buildPageAnalytics(),
                        statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                        map = mapOf(
                            "switch" to (if (viewModel.isDefaultCardSet()) "on" else "off"),
                            "paymentMethodId" to it?.bank?.aaclubPaymentInstrumentId
                        ),
                        isCompatibility = true
                    )
                    // Passes the returned bank with both messages, with and without the primary
                    // mark; handleAddResult picks which one to show.
                    handleAddResult(
                        it?.bank,
                        R.string.bank_account_added_with_primary,
                        R.string.bank_account_added
                    )
                }
                .onFailure { _, _, errorMessage ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankAccountActivity)
                    // Failures go to reportSaveFailure with the server's message after the loading
                    // dialog is dismissed.
                    reportSaveFailure(errorMessage)
                }
                .onStart {
                    LoadingDialogUtils.showLoadingDialog(
                        this@BindBankAccountActivity,
                        getString(R.string.loading)
                    )
                }
                .collect()
        }
    }
}
