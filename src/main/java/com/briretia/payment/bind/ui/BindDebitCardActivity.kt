/*
 * Shows a debit card entry form inside the base add-payment-method screen and submits it to bind
 * the card. onBindingComplete inflates the form and wires focus, formatting, validation, analytics
 * and error display to the shared BindCardViewModel. onSubmit builds an AddBankCardReq from the
 * view model's fields and sends it. When the response carries a third-party reference, it is kept
 * as bindingType, and the flow either opens a web view with the returned redirect HTML (request
 * code 111) or queries the 3DS result at once. onActivityResult resumes with that query, and the
 * instance state bundle carries the form values and the reference across recreation.
 */
package com.briretia.payment.bind.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.AddBankCardReq
import com.briretia.commonbiz.network.BankCardInfo
import com.briretia.commonbiz.network.TDSQueryRequest
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentChannel
import com.briretia.core.network.vo.Status
import com.briretia.core.network.vo.onFailure
import com.briretia.core.network.vo.onFinished
import com.briretia.core.network.vo.onResponse
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.textChanges
import com.briretia.paylater.utils.trackFieldEvents
import com.briretia.payment.R
import com.briretia.payment.bind.ui.viewModel.BindCardViewModel
import app.payment.binding.AddPaymentMethodBinding
import app.payment.binding.BindCardBinding
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import logging.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/payment/debit_card")
class BindDebitCardActivity : BindDebitCardActivityBase() {
    /**
     * Scoped to this activity; createViewModel hands the same instance to the base class, so both
     * sides read and write the same form state.
     */
    private val viewModel: BindCardViewModel by viewModels()

    /**
     * Assigned only in onBindingComplete; any member that reads it before then, such as
     * onRestoreInstanceState, throws because it is lateinit.
     */
    lateinit var layoutDataBinding: BindCardBinding

    /**
     * Supplies the card number format and the expiry format and hint used by the input fields.
     */
    private val paymentBridge = AppBridge.instance.bankCardRules

    /**
     * Optional [PaymentChannel]
     */
    private var paymentChannel: PaymentChannel? = null

    override fun onBindingComplete() {
        // Inflated without attaching so it can be inserted at index 0, placing the form above any
        // other children of the container.
        layoutDataBinding =
            DataBindingUtil.inflate(
                layoutInflater, R.layout.layout_bind_card_form,
                (dataBinding as AddPaymentMethodBinding).llFormContainer, false
            )
        layoutDataBinding.viewModel = viewModel
        (dataBinding as AddPaymentMethodBinding).llFormContainer.addView(layoutDataBinding.root, 0)

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        layoutDataBinding.lifecycleOwner = this@BindDebitCardActivity

        paymentChannel = AppBridge.instance.countryConfig.getDefaultPaymentChannel()
        // Tapping the tip first hides the card number keyboard so the dialog is not covered.
        layoutDataBinding.llDebitCardsTip.setOnClickListener {
            EventReporter.track(
                action = ActionOuterClass.Action.HowToIdentityClick
            )

            KeyboardUtils.hideKeyboardForViews(
                this@BindDebitCardActivity,
                listOf(layoutDataBinding.etCardNumber.getEditTextView())
            )

            DebitCardDescDialogFragment.show9(supportFragmentManager)
        }

        layoutDataBinding.etCardNumber.apply {
            val cardNumberTip = AppBridge.instance.countryConfig.getDebitOnlyMessage()

            setTip(cardNumberTip)

            setTitle(ResourceUtils.getString(R.string.payment_method_debit_card_number))

            // Hide the debit card tip while the card number field has focus
            customizedOnFocusChanged = { hasFocus ->
                layoutDataBinding.llDebitCardsTip.setVisible(hasFocus.not())

                if (hasFocus && viewModel.cardNumber.isNullOrBlank() && cardNumberTip.isNotBlank()) {
                    // Re-shows the debit-only tip when an empty field regains focus, since the
                    // cardNumberError observer may have replaced it with an error.
                    setTip(cardNumberTip)
                }
            }

            val editText = getEditTextView()
            // Focus and keyboard are requested from the view's message queue 100 ms later, after
            // this setup has returned.
            editText.postDelayed(
                {
                    editText.requestFocus()

                    KeyboardUtils.showKeyboard(this@BindDebitCardActivity, editText)
                },
                100
            )

            setFormat(paymentBridge.getCardFormat(""))


            // validator
            setValidRuleOnFocusChanged(viewModel.validateDebitCardOnFocusChanged)
        }
        // The card field's text-change flow is handed to the view model, which reacts to each edit
        // of the number.
        viewModel.fetchDebitCardBin(flow = layoutDataBinding.etCardNumber.getEditTextView().textChanges())

        // The tip appears only when the cached config exists and its addCardDeduction is non-null;
        // that value is formatted into the string.
        globalConfigUtil.loadCachedConfig()?.addCardDeduction?.let {
            showBindCardTip(ResourceUtils.getString(R.string.card_charged_verification_refunded, it))
        }

        layoutDataBinding.etValidDate.apply {
            setFormat(paymentBridge.getExpiryFormat())
            setHint(paymentBridge.getExpiryHint())
        }

        // Long CVV text is truncated with an ellipsis at the end.
        layoutDataBinding.etCvv.getEditTextView().ellipsize = TextUtils.TruncateAt.END

        // Observe user input for field analytics tracking
        layoutDataBinding.etCardNumber.trackFieldEvents("cardNumber")
        layoutDataBinding.etName.trackFieldEvents("cardName")
        layoutDataBinding.etValidDate.trackFieldEvents("cardExpiry")
        layoutDataBinding.etCvv.trackFieldEvents("cardCvc")

        // Null clears the error, a blank string restores the debit-only tip, and any other text is
        // shown as the error.
        viewModel.cardNumberError.observe(this) {
            if (it == null) {
                layoutDataBinding.etCardNumber.setError("")
            } else if (it.isBlank()) {
                layoutDataBinding.etCardNumber.setTip(
                    ResourceUtils.getString(R.string.payment_method_only_accept_debit_cards)
                )
            } else {
                layoutDataBinding.etCardNumber.setError(it)
            }
        }
    }

    /**
     * The base onSubmit runs first, then the save click is tracked before the bind request is
     * sent.
     */
    override fun onSubmit() {
        super.onSubmit()
        EventReporter.track(ActionOuterClass.Action.SaveClick, isCompatibility = true)
        toBindCard()
    }

    override fun getPageAnalytics(): ETLocation =
        ETLocation(Page.PageName.AddCardDetail, null)

    override fun getSubmitButtonText() = ResourceUtils.getString(R.string.payment_method_save_continue)

    override val pageTitle: String
        get() = ResourceUtils.getString(R.string.payment_method_add_debit_card)

    /**
     * Always false, so the base class never treats this page as having a pending payment.
     */
    override fun hasPendingPayment(): Boolean = false

    override fun createViewModel() = viewModel

    /**
     * The agent is always the SINOPAC channel name; card details come straight from the view
     * model's current field values.
     */
    private fun toBindCard() {
        val req = AddBankCardReq(
            setAsDefault = isSetAsPrimary(),
            agent = PaymentChannel.SINOPAC.name,
            frontendRedirectUrl = AppBridge.instance.countryConfig.forwardUrl(),
            extra = BankCardInfo(
                cardholderName = viewModel.nameOnCard,
                expMonth = viewModel.expiryMonth,
                expYear = viewModel.expiryYear,
                cardNumber = viewModel.cardNumber,
                cvv2 = viewModel.cvc
            )
        )

        // Launched in lifecycleScope, so collection is cancelled if the activity is destroyed
        // mid-request.
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.addBankCard(req)
                .onResponse { cardData ->
                    LoadingDialogUtils.hideLoading()

                    // A null body leaves the loading hidden but does nothing else.
                    if (cardData != null) {
                        if (!cardData.thirdPartyRef.isNullOrBlank()) {
                            // Stored so queryThreeDSResult and onSaveInstanceState can use the
                            // reference, including after the web view returns.
                            viewModel.bindingType = cardData.thirdPartyRef ?: ""

                            // Without redirect HTML there is no 3DS page, so the result is queried directly
                            if (cardData.redirectHtml.isNullOrEmpty().not()) {
                                val path = "/path/webview"
                                Logger.debug("navigator $path")
                                val postcard = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                                // The redirect HTML is parsed and its plain text passed as url
                                // with loadType load_data; a null value becomes an empty string.
                                val text = HtmlCompat.fromHtml(
                                    cardData.redirectHtml ?: "",
                                    HtmlCompat.FROM_HTML_MODE_COMPACT
                                )
                                // Request code 111 ties this launch to the check in
                                // onActivityResult.
                                postcard
                                    .withObject(
                                        "arguments",
                                        WebViewActivity.Companion.Arguments(
                                            url = text.toString(),
                                            loadType = "load_data"
                                        )
                                    )
                                    .navigation(this@BindDebitCardActivity, 111)
                            } else {
                                queryThreeDSResult()
                            }
                        } else {
                            // With no third-party reference, the response is treated as the
                            // finished result and handled at once.
                            handleResult(cardData, R.string.card_added_primary, R.string.card_added)
                        }
                    }
                }
                .onFailure { _, _, message ->
                    LoadingDialogUtils.hideLoading()
                    // The loading dialog is hidden on each path: response, failure and finish.
                    handleError(message)
                }
                .onFinished {
                    LoadingDialogUtils.hideLoading()
                }.collect()
        }
    }

    /**
     * Each emitted resource is handled in turn. For example, a loading status followed by SUCCESS
     * shows the dialog, then dismisses it and reports the card.
     */
    private fun queryThreeDSResult() {
        lifecycleScope.launch {
            // A null bindingType is sent as an empty string.
            viewModel.queryBankCard(
                TDSQueryRequest(viewModel.bindingType ?: "", PaymentChannel.SINOPAC.name)
            ).collect { resource ->
                when (resource.status) {
                    // Any status other than SUCCESS or FAILED shows the loading dialog, which
                    // stays up until one of those two arrives.
                    Status.SUCCESS -> {
                        LoadingDialogUtils.dismissLoadingDialog(this@BindDebitCardActivity)

                        // A SUCCESS without data dismisses the dialog but neither tracks nor
                        // handles a result.
                        resource.data?.let { data ->
                            EventReporter.track(
                                action = ActionOuterClass.Action.SaveClickResult,
                                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                map = mapOf(
                                    "switch" to if (isSetAsPrimary()) "on" else "off",
                                    "cardId" to data.aaclubPaymentInstrumentId
                                ),
                                isCompatibility = true
                            )

                            handleResult(data, R.string.card_added_primary, R.string.card_added)
                        }
                    }

                    Status.FAILED -> {
                        LoadingDialogUtils.dismissLoadingDialog(this@BindDebitCardActivity)
                        handleError(resource.message)
                    }

                    else -> LoadingDialogUtils.showLoading(this@BindDebitCardActivity)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the web view launched with request code 111 is handled here.
        if (requestCode == 111) {
            // A cancelled web view ends the flow with the canceled-auth message and skips the
            // query.
            if (resultCode == RESULT_CANCELED) {
                handleError(getString(R.string.payment_card_auth_canceled))
                return
            }

            // Any other result code, not just RESULT_OK, goes on to query the 3DS outcome.
            queryThreeDSResult()
        }
    }


    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // A missing reference is restored as an empty string.
        viewModel.bindingType = savedInstanceState.getString("thirdPartyRef") ?: ""
        // The card number and CVV are set only when the bundle holds those keys.
        savedInstanceState.getString("cardNumber")?.let { layoutDataBinding.etCardNumber.setText(it) }
        savedInstanceState.getString("cardCvv")?.let { layoutDataBinding.etCvv.setText(it) }
        layoutDataBinding.etName.setText(savedInstanceState.getString("nameOnCard"))
        // Month and year are rejoined with a slash, so "07" and "28" give "07/28" for the expiry
        // field's format.
        layoutDataBinding.etValidDate.setText(
            savedInstanceState.getString("cardExpMonth") +
                    "/" + savedInstanceState.getString("cardExpYear")
        )
    }

    /**
     * Writes the form values other than card number and CVV, and the 3DS reference, before the
     * base class saves its own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("cardExpMonth", viewModel.expiryMonth)
        outState.putString("cardExpYear", viewModel.expiryYear)
        outState.putString("nameOnCard", viewModel.nameOnCard)
        // Keeps the 3DS reference across recreation so a query after returning from the web view
        // still has it.
        outState.putString("thirdPartyRef", viewModel.bindingType)
        super.onSaveInstanceState(outState)
    }
}
