/*
 * Collects card details and binds the card through a payment SDK driven by action forms.
 * onPostInit puts the card form into the base layout and wires field formats, validation, focus
 * handling and observers. On submit, submitActionForm hands the stored form to handleActionForm,
 * which runs the SDK step. verifyActionForm then checks the result on the server, and
 * handlePaymentBindingResult either finishes, repeats with a new or the same form, or reports
 * failure. errorHandler is the shared failure path. Card number and CVV are left out of the saved
 * instance state.
 */
package com.briretia.payment.v1.bind.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.R as CommonR
import com.briretia.commonbiz.network.ActionForm
import com.briretia.commonbiz.network.PaymentBindingResultResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.asResource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onLoading
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.textChanges
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentService.PaymentErrorMapper
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.openAppInMarket
import com.briretia.paylater.utils.trackFieldEvents
import com.briretia.payment.v1.R
import com.briretia.payment.v1.bind.ui.viewModel.BindCardViewModel
import com.briretia.thirdparty.data.ApiResult
import com.briretia.thirdparty.data.AtomePaymentResult
import com.briretia.thirdparty.data.CardData
import com.google.gson.Gson
import app.binding.BaseAddPaymentMethodBinding
import app.binding.BindCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

/**
 * initBinding reads the referenceNo and actionForm extras from the intent that opened this route.
 */
@Route(path = "/paymentV1/card")
class BindBankCardActivity : Hilt_BindBankCardActivity() {

    /**
     * Gives the card number format and the expiry format and hint used in onPostInit.
     */
    private val bridge = AppBridge.instance.bankCardRules

    private val viewModel: BindCardViewModel by viewModels()
    /**
     * Set in onPostInit. onRestoreInstanceState reads its fields, so reading it before that
     * assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: BindCardBinding

    override fun createViewModel(): BindCardViewModel = viewModel

    override fun getSubmitText(): String = ResourceUtils.getString(R.string.payment_method_save_continue)

    override fun onPostInit() {
        // Inflated without attaching, then added at index 0 so the form sits before the other
        // children of llBottomTip.
        viewBinding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.layout_bind_card_form_v1,
            dataBinding.llBottomTip,
            false
        )
        viewBinding.setViewModel(viewModel)
        dataBinding.llBottomTip.addView(viewBinding.root, 0)
        // Without a lifecycle owner, LiveData expressions in the bound layout would not update.
        viewBinding.setLifecycleOwner(this)
        val etCardNumber = viewBinding.etCardNumber
        val tip = AppBridge.instance.countryConfig.getDebitOnlyMessage()
        etCardNumber.setTip(tip)
        // On gaining focus with no card number yet, the debit-only tip is shown again, because the
        // cardNumberError observer may have replaced it.
        etCardNumber.customizedOnFocusChanged = {
            if (it) {
                val bin = viewModel.cardData.cardNumber
                if (bin.isNullOrBlank() && tip.isNotBlank()) etCardNumber.setTip(tip)
            }
        }
        // The format is asked for with null because no card number is known at this point.
        etCardNumber.setFormat(bridge.getCardFormat(null))
        etCardNumber.setValidRule(viewModel.validateCardNumberLength)
        etCardNumber.setValidRuleOnFocusChanged(viewModel.validateCardNumber)
        val editTextView = etCardNumber.getEditTextView()
        // Focus and keyboard are posted to the view's queue 100 ms later, after the form has been
        // added to the layout.
        editTextView.postDelayed(
            {
                editTextView.requestFocus()
                KeyboardUtils.showKeyboard(this, editTextView)
            },
            100
        )
        viewBinding.etValidDate.setFormat(bridge.getExpiryFormat())
        viewBinding.etValidDate.setHint(bridge.getExpiryHint())
        // The deduction tip depends on the SDK type. "gbpay" shows a fixed amount from cached
        // config, and only if addCardDeduction is set. "STRIPE" waits for the card BIN lookup. Any
        // other type shows no tip here.
        if ("gbpay" == viewModel.actionFormInteractive.getSdkType()) {
            globalConfigUtil.loadCachedConfig()?.addCardDeduction?.let {
                showBindCardTips(ResourceUtils.getString(R.string.card_charged_verification_refunded, it))
            }
        } else if ("STRIPE" == viewModel.actionFormInteractive.getSdkType()) {
            // The lookup follows the text as it is typed; its result arrives through
            // cardBinLiveData.
            viewModel.fetchCardBinForDeduct(viewBinding.etCardNumber.getEditTextView().textChanges(), 6)
        }
        viewBinding.etCardNumber.trackFieldEvents("cardNumber")
        viewBinding.etName.trackFieldEvents("cardName")
        viewBinding.etValidDate.trackFieldEvents("cardExpiry")
        viewBinding.etCvv.trackFieldEvents("cardCvc")
        // The tip is shown only when requiredCardBinding is true. The currency symbol is put
        // directly before minAmountString with no space. A null response or false hides the tip.
        viewModel.cardBinLiveData.second.observe(
            this,
            {
                if (it?.cardBindInfo?.requiredCardBinding ?: false) {
                    EventReporter.track(ActionOuterClass.Action.DeductTextShow)
                    showBindCardTips(
                        ResourceUtils.getString(
                            R.string.card_charged_verification_refunded,
                            getCurrencySymbol(it?.cardBindInfo?.currency) + "${it?.cardBindInfo?.minAmountString}"
                        )
                    )
                } else {
                    dataBinding.bindCardTips.gone()
                }
            }
        )
        // A null error clears the field error. A blank one shows the debit-only tip if the country
        // config has one, otherwise the "incomplete" error. Any other text is shown as the error.
        viewModel.cardNumberError.observe(
            this,
            { error ->
                if (error == null) {
                    viewBinding.etCardNumber.setError("")
                } else if (error.isBlank()) {
                    val tip = AppBridge.instance.countryConfig.getDebitOnlyMessage()
                    if (tip.isNullOrBlank()) {
                        viewBinding.etCardNumber.setError(ResourceUtils.getString(R.string.card_number_incomplete))
                    } else {
                        viewBinding.etCardNumber.setTip(tip)
                    }
                } else {
                    viewBinding.etCardNumber.setError(error)
                }
            }
        )
    }

    /**
     * Used for SDK step failures and for failed action-form setup. It dismisses the loading dialog
     * and resets the SDK interaction first. PaymentErrorMapper gets the first chance to show a
     * Failure. If it does not, and the result has no methodType and no code, an app-update prompt
     * is shown; otherwise the failure is reported. Non-Failure statuses are reported without a
     * message.
     */
    private val errorHandler: (AtomePaymentResult) -> Unit = {
        LoadingDialogUtils.dismissLoadingDialog(this)
        viewModel.actionFormInteractive.reset()
        when (val status = it.status) {
            is ApiResult.Companion.Failure -> {
                if (!PaymentErrorMapper().showBindingError(status.code, status.message)) {
                    if (it.methodType.isNullOrEmpty() && status.code == null) {
                        CommonPopup.Builder(this)
                            .setTitle(ResourceUtils.getString(CommonR.string.app_update_needed))
                            .setContent(ResourceUtils.getString(CommonR.string.app_update_needed_content))
                            .setConfirmText(ResourceUtils.getString(CommonR.string.update_app))
                            .setCancelText(ResourceUtils.getString(CommonR.string.paylater_cancel))
                            .setEventName("AppUpdate")
                            .setConfirmListener { openAppInMarket(this) }
                            .show(this)
                    } else {
                        val failureMsg =
                            status.message ?: ResourceUtils.getString(R.string.auth_requires_payment_method)
                        reportSaveFailure(failureMsg)
                    }
                }
            }
            else -> {
                reportSaveFailure(null)
            }
        }
    }

    /**
     * Checks on the server the outcome of a finished SDK step. The flow runs on Dispatchers.IO.
     * asResource turns it into loading, error and success callbacks, and collect() drives them.
     */
    private fun verifyActionForm(actionForm: ActionForm) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.verifyCardBindingResult(actionForm)
                .asResource()
                .onLoading {
                    LoadingDialogUtils.showLoadingDialog(
                        this@BindBankCardActivity,
                        getString(R.string.loading)
                    )
                }
                .onError { code, data, message ->
                    LoadingDialogUtils.dismissLoadingDialog(this@BindBankCardActivity)
                    viewModel.actionFormInteractive.reset()
                    // In this path the error's data value is given to the mapper in the code
                    // position.
                    if (!PaymentErrorMapper().showBindingError(data, message)) {
                        reportSaveFailure(message)
                    }
                }
                .onSuccess(
                    { resultData ->
                        if (resultData != null) {
                            // The result is handled before the dialog is dismissed;
                            // handleActionForm shows the dialog again if another step follows.
                            handlePaymentBindingResult(resultData, actionForm)
                            LoadingDialogUtils.dismissLoadingDialog(this@BindBankCardActivity)
                        } else {
                            LoadingDialogUtils.dismissLoadingDialog(this@BindBankCardActivity)
                            viewModel.actionFormInteractive.reset()
                            reportSaveFailure(null)
                        }
                    }
                )
                .collect()
        }
    }

    /**
     * The current form is cached first, whatever the status. SUCCESS tracks the result with the
     * default-card switch and cardId, then shows the primary or plain "card added" message. ACTION
     * continues with the form in the response. PROCESSING runs the current form again. Any other
     * status, or ACTION without a form, is reported as a failure.
     */
    private fun handlePaymentBindingResult(
        resultData: PaymentBindingResultResp,
        currActionForm: ActionForm
    ) {
        viewModel.actionFormInteractive.cacheActionForm(currActionForm)
        when (resultData.bindingStatus) {
            "SUCCESS" -> {
                EventReporter.track(
                    ActionOuterClass.Action.SaveClickResult,
                    null,
                    null,
                    ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                    mapOf(
                        "switch" to (if (viewModel.isDefaultCardSet()) "on" else "off"),
                        "cardId" to resultData.aaclubPaymentInstrumentId
                    ),
                    true
                )
                handleAddResult(
                    resultData.card,
                    R.string.card_added_primary,
                    R.string.card_added
                )
            }
            "ACTION" -> {
                val nextActionForm = resultData.actionForm
                if (nextActionForm == null) {
                    reportSaveFailure(null)
                    return
                }
                handleActionForm(nextActionForm)
            }
            "PROCESSING" -> {
                // This repeats doAction and verifyActionForm with the same form until the status
                // changes; nothing here limits how many rounds run.
                handleActionForm(currActionForm)
            }
            else -> {
                reportSaveFailure(null)
            }
        }
    }

    /**
     * Shows the loading dialog, then runs the SDK step. A successful step passes its form to
     * verifyActionForm, and failures go to errorHandler.
     */
    private fun handleActionForm(actionForm: ActionForm) {
        lifecycleScope.launch(Dispatchers.IO) {
            val sdk = viewModel.actionFormInteractive
            LoadingDialogUtils.showLoadingDialog(
                this@BindBankCardActivity,
                getString(R.string.loading)
            )
            sdk.doAction(
                actionForm,
                { verifyActionForm(it) },
                errorHandler
            )
        }
    }

    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.AddCardDetail, null)

    override fun onDestroy() {
        super.onDestroy()
        // Tells the SDK to cancel any flow it still holds for this screen.
        viewModel.cancelSdkForUser(this)
    }

    /**
     * The extras are read before super.initBinding. A missing referenceNo becomes "", which
     * saveActionForm treats as a failure, so errorHandler then runs while the screen is still
     * starting.
     */
    override fun initBinding(binding: BaseAddPaymentMethodBinding) {
        val reference =
            intent.getStringExtra("referenceNo") ?: ""
        val actionForm =
            intent.getSerializableExtra("actionForm") as ActionForm?
        saveActionForm(reference, actionForm)
        super.initBinding(binding)
    }

    /**
     * The SaveClick event carries the formatted card number under "brand", then the binding flow
     * starts.
     */
    override fun onSubmitClicked() {
        super.onSubmitClicked()
        EventReporter.track(
            ActionOuterClass.Action.SaveClick,
            null,
            null,
            null,
            mapOf("brand" to viewModel.formattedCardNumber),
            true
        )
        submitActionForm()
    }

    override fun getPaymentMethodType(): String = "USER_CARD"

    override fun needsCancelOnExit(): Boolean = true

    /**
     * With no stored form, a new reference and form are requested. saveActionForm then calls this
     * method again once the SDK is set up. If setup fails, errorHandler runs and submission is not
     * retried.
     */
    private fun submitActionForm() {
        val actionForm = viewModel.actionFormInteractive.actionForm
        if (actionForm == null) {
            reInitActionForm(
                callback = { reference, actionForm ->
                    saveActionForm(reference, actionForm) { submitActionForm() }
                },
                error = { e, code, message ->
                    errorHandler.invoke(AtomePaymentResult(null, ApiResult.Companion.Failure(e, code, message)))
                }
            )
        } else {
            handleActionForm(actionForm)
        }
    }

    /**
     * Setup counts as done only when the form is non-null, the reference is non-empty and initSdk
     * returns true. Otherwise errorHandler gets a bare Failure, and SaveClickResult is tracked
     * with the reference, the default flag and the form as JSON.
     */
    private fun saveActionForm(
        reference: String?,
        actionForm: ActionForm?,
        success: (() -> Unit)? = null
    ) {
        // The reference number is stored before the SDK is initialised, whatever the outcome
        val initialized = if (actionForm != null && !reference.isNullOrEmpty()) {
            viewModel.referenceNo.set(reference)
            viewModel.actionFormInteractive.initSdk(this, actionForm)
        } else {
            false
        }
        if (initialized) {
            success?.invoke()
            return
        }
        errorHandler.invoke(AtomePaymentResult(null, ApiResult.Companion.Failure()))
        EventReporter.track(
            ActionOuterClass.Action.SaveClickResult,
            null,
            null,
            null,
            mapOf(
                "paymentMethodType" to getPaymentMethodType(),
                "referenceNo" to (reference ?: ""),
                "asDefault" to viewModel.isDefaultCardSet().toString(),
                "actionForm" to actionForm.toJson()
            )
        )
    }

    /**
     * Gson writes a null receiver as the text "null". Any exception during serialization gives an
     * empty string.
     */
    private fun ActionForm?.toJson(): String {
        return runCatching { Gson().toJson(this) }.getOrNull().orEmpty()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The restored object replaces every field of the view model's card data, so the card
        // number and CVV held in memory are copied onto it first.
        val cardData = savedInstanceState.getSerializable("cardData") as CardData
        // The card number and CVV are not in the saved state; the view model keeps them over a
        // configuration change and holds none after the process is restarted.
        cardData.cardNumber = viewModel.cardData.cardNumber
        cardData.cardCvv = viewModel.cardData.cardCvv
        viewModel.cardData.setCardData(cardData)
        viewBinding.etCardNumber.setText(viewModel.cardData.cardNumber)
        viewBinding.etCvv.setText(viewModel.cardData.cardCvv)
        viewBinding.etName.setText(viewModel.cardData.nameOnCard)
        // Expiry is rebuilt as month, "/", year; for example "08" and "27" give "08/27".
        viewBinding.etValidDate.setText(viewModel.cardData.cardExpMonth + "/" + viewModel.cardData.cardExpYear)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // A copy without the card number and CVV: the saved state may be written to disk.
        outState.putSerializable("cardData", CardData().apply { setCardData(viewModel.cardData); cardNumber = null; cardCvv = null })
        // The card data is put into the bundle before super.onSaveInstanceState runs.
        super.onSaveInstanceState(outState)
    }
}
