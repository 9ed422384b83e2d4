/*
 * Shows a bank-card form and saves the card through whichever payment channel the country config
 * names as the default. onBindingComplete puts the form into the base layout's container and sets
 * up formatting, validation and field tracking. It also observes the view model's BIN and
 * card-number-error LiveData to update tips and errors. onSubmit branches on the channel: STRIPE
 * fetches a client secret and hands it to the FlutterChannel SDK helper, while GBPAY creates a
 * token, posts an AddBankCardReq and may open a 3DS web page whose outcome is queried in
 * onActivityResult. The SDK callback is registered in onBindingComplete and unregistered in
 * onDestroy.
 */
package com.briretia.payment.bind.ui

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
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
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.textChanges
import com.briretia.core.utils.viewGone
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.utils.trackFieldEvents
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.payment.R
import com.briretia.payment.bind.ui.viewModel.BindCardViewModel
import app.payment.binding.BindCardBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import com.briretia.thirdparty.data.OrderData
import paymentsdk.FlutterChannel
import paymentsdk.PaymentCallback
import proto.ActionOuterClass
import proto.EventOuterClass
import proto.Page

@Route(path = "/payment/card")
class BindBankCardActivity : BindBankCardActivityBase() {

    /**
     * Assigned from the country config in onBindingComplete; while it is null, onSubmit falls into
     * its empty else branch and submits nothing.
     */
    private var paymentChannel: PaymentChannel? = null
    /**
     * Supplies the card-number format, expiry format and expiry hint applied to the form fields.
     */
    private val paymentBridge = AppBridge.instance.bankCardRules
    /**
     * Assigned in onBindingComplete; any earlier read, including one from onRestoreInstanceState,
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutDataBinding: BindCardBinding

    @Inject
    lateinit var paymentSDKHelper: FlutterChannel

    private val viewModel: BindCardViewModel by viewModels()

    /**
     * An empty object compiles only because every PaymentCallback member has a default; this one
     * instance is passed to register and to both SDK binding calls.
     */
    private var paymentCallback: PaymentCallback = object : PaymentCallback {}

    private fun showKeyboardOnFocus(editText: EditText) {
        editText.requestFocus()
        KeyboardUtils.showKeyboard(this@BindBankCardActivity, editText)
    }

    override fun onBindingComplete() {
        // Registered before the form is built, and paired with unregister in onDestroy.
        paymentSDKHelper.register(this, paymentCallback)

        // Inflated without attaching, then added at index 0 so the form sits above any views the
        // container already holds.
        val combineCardItemLayout = DataBindingUtil.inflate<BindCardBinding>(
            layoutInflater,
            R.layout.layout_bind_card_form,
            dataBinding.llFormContainer,
            false
        )

        this@BindBankCardActivity.layoutDataBinding = combineCardItemLayout
        combineCardItemLayout.viewModel = viewModel
        dataBinding.llFormContainer.addView(combineCardItemLayout.root, 0)
        // Needed so LiveData expressions bound in the form layout refresh while this activity is
        // alive.
        combineCardItemLayout.lifecycleOwner = this

        paymentChannel = AppBridge.instance.countryConfig.getDefaultPaymentChannel()

        combineCardItemLayout.etCardNumber.apply {
            val cardNumberTip = AppBridge.instance.countryConfig.getDebitOnlyMessage()
            setTip(cardNumberTip)
            // Show the tip again on focus while no card number has been entered
            customizedOnFocusChanged = { hasFocus ->
                if (hasFocus) {
                    // Reads the card number from the view model, not from the widget, to decide
                    // whether the field is still empty.
                    val cardNumber = viewModel.cardNumber
                    if (cardNumber.isNullOrBlank() && cardNumberTip.isNotBlank()) {
                        setTip(cardNumberTip)
                    }
                }
            }
            setFormat(paymentBridge.getCardFormat(null))
            // The first rule runs as the number is typed; the second runs when focus changes.
            setValidRule(viewModel.validateCardNumber)
            setValidRuleOnFocusChanged(viewModel.validateDebitCardOnFocusChanged)

            // 获取焦点
            val editText = getEditTextView()
            // Queued on the view's message queue with a 100 ms delay instead of run at once.
            editText.postDelayed({ showKeyboardOnFocus(editText) }, 100)
        }

        layoutDataBinding.etValidDate.setFormat(paymentBridge.getExpiryFormat())
        layoutDataBinding.etValidDate.setHint(paymentBridge.getExpiryHint())

        // GBPAY shows a fixed deduction tip from cached config, and only when that config has
        // addCardDeduction. STRIPE instead derives the tip from the typed card number, and the
        // result arrives through cardBinLiveDataPair below.
        if (paymentChannel == PaymentChannel.GBPAY) {
            val addCardDeduction = globalConfigUtil.loadCachedConfig()?.addCardDeduction
            if (addCardDeduction != null) {
                showBindCardTip(
                    ResourceUtils.getString(R.string.card_charged_verification_refunded, addCardDeduction)
                )
            }
        } else if (paymentChannel == PaymentChannel.STRIPE) {
            // Passes the live text-change stream and the number 6 to the view model, which does
            // the lookup itself.
            viewModel.fetchCardBinForDeduct(layoutDataBinding.etCardNumber.getEditTextView().textChanges(), 6)
        }

        // These keys label the per-field analytics events.
        layoutDataBinding.etCardNumber.trackFieldEvents("cardNumber")
        layoutDataBinding.etName.trackFieldEvents("cardName")
        layoutDataBinding.etValidDate.trackFieldEvents("cardExpiry")
        layoutDataBinding.etCvv.trackFieldEvents("cardCvc")

        viewModel.cardBinLiveDataPair.second.observe(
            this
        ) {
            // The tip appears only when requiredCardBinding is true; a null value or a false flag
            // hides the tip view. For a currency symbol "$" and a minAmountString of "1.00", the
            // format argument is "$1.00".
            if (it?.cardBindInfo != null && it.cardBindInfo!!.requiredCardBinding) {
                EventReporter.track(ActionOuterClass.Action.DeductTextShow)

                showBindCardTip(
                    ResourceUtils.getString(
                        R.string.card_charged_verification_refunded,
                        getCurrencySymbol(it.cardBindInfo?.currency) + it.cardBindInfo?.minAmountString.toString()
                    )
                )
            } else {
                dataBinding.bindCardTips.viewGone()
            }
        }
        viewModel.cardNumberError.observe(
            this
        ) {
            // Three states: null clears the error with an empty string. Blank shows the debit-only
            // tip, or the incomplete-number error when that tip is blank. Any other text is shown
            // as the error itself.
            if (it == null) {
                layoutDataBinding.etCardNumber.setError("")
            } else if (it.isBlank()) {
                val deductTip = AppBridge.instance.countryConfig.getDebitOnlyMessage()
                if (deductTip.isBlank()) {
                    layoutDataBinding.etCardNumber.setError(ResourceUtils.getString(R.string.card_number_incomplete))
                } else {
                    layoutDataBinding.etCardNumber.setTip(deductTip)
                }
            } else {
                layoutDataBinding.etCardNumber.setError(it)
            }
        }
    }

    override fun onSubmit() {
        // The base handling runs before the click is tracked with the current card brand.
        super.onSubmit()
        EventReporter.track(
            ActionOuterClass.Action.SaveClick,
            map = mapOf("brand" to viewModel.cardBrand),
            isCompatibility = true
        )
        when (paymentChannel) {
            PaymentChannel.STRIPE -> {
                LoadingDialogUtils.showLoadingDialog(activity = this, getString(R.string.loading))
                // The error code is checked before the secret, so CARD_PURCHASE_TYPE_INVALID shows
                // the popup even if a secret came back. A blank secret goes to handleError.
                // Otherwise bindingType picks the SDK method. Only the first branch dismisses the
                // loading dialog here.
                viewModel.fetchStripeClientSecret { clientSecret, bindingType, errorMessage, errorCode ->
                    if (errorCode == "CARD_PURCHASE_TYPE_INVALID") {
                        showCardPurchaseNotSupported()
                        LoadingDialogUtils.dismissLoadingDialog(activity = this)
                    } else if (clientSecret.isNullOrBlank()) {
                        handleError(errorMessage)
                    } else if (bindingType == "ONE_DOLLAR_BINDING") {
                        startOneDollarBinding(clientSecret)
                    } else {
                        startOtherBinding(clientSecret)
                    }
                }
            }
            PaymentChannel.GBPAY -> {
                // Launched in lifecycleScope so the suspending token call and saveBankCard's
                // collect end when the activity is destroyed.
                lifecycleScope.launch {
                    LoadingDialogUtils.showLoadingDialog()
                    val tokenResponse = viewModel.createGBPayToken()
                    // Only a resultCode of "00" continues to saving. The token is read from the
                    // nested "card" map with safe casts, so a missing or mistyped token becomes
                    // null, and saveBankCard turns that into "".
                    if (tokenResponse?.get("resultCode") == "00") {
                        val tokenId = (tokenResponse["card"] as? Map<*, *>)?.get("token") as? String
                        saveBankCard(tokenId)
                    } else {
                        handleError(ResourceUtils.getString(R.string.bind_card_gbpay_failed))
                    }
                }
            }
            else -> {
            }
        }
    }

    /**
     * Both binding helpers build the same OrderData: the fresh secret as clientSecret and the view
     * model's clientSecret field as paymentMethodId. They differ only in which SDK method receives
     * it.
     */
    private fun startOneDollarBinding(clientSecret: String?) {
        paymentSDKHelper.handleOneDollarBinding(
            this@BindBankCardActivity,
            OrderData(clientSecret = clientSecret, paymentMethodId = viewModel.clientSecret),
            paymentCallback
        )
    }

    private fun startOtherBinding(clientSecret: String?) {
        paymentSDKHelper.handleCardBinding(
            this@BindBankCardActivity,
            OrderData(clientSecret = clientSecret, paymentMethodId = viewModel.clientSecret),
            paymentCallback
        )
    }

    private fun showCardPurchaseNotSupported() {
        CommonPopup.Builder(this)
            .setTitle(ResourceUtils.getString(R.string.tip_card_not_support_purchase))
            .setContent(ResourceUtils.getString(R.string.tip_enable_car_e_commerce_access))
            .setConfirmText(ResourceUtils.getString(R.string.got_it))
            .show(this@BindBankCardActivity)
    }

    override fun getPageAnalytics(): ETLocation? {
        return ETLocation(Page.PageName.AddCardDetail, null)
    }

    /**
     * Builds the GBPAY request from the token, cardholder name, expiry and merchantTransId. On
     * success, a blank thirdPartyRef finishes at once through handleResult. A non-blank one is
     * stored on the view model and opens the 3DS page in a web view. FAILED goes to handleError,
     * and any other status is ignored.
     */
    private suspend fun saveBankCard(tokenId: String?) {
        val isDefaultPayment = isSetAsPrimary()
        val request = AddBankCardReq(
            isDefaultPayment,
            tokenId ?: "",
            null,
            PaymentChannel.GBPAY.name,
            BankCardInfo(
                viewModel.nameOnCard,
                viewModel.expiryMonth,
                viewModel.expiryYear
            ),
            AppBridge.instance.countryConfig.merchantTransId()
        )
        viewModel.addBankCard(request).collect {
            when (it.status) {
                Status.SUCCESS -> {
                    it.data?.let { card ->
                        if (card.thirdPartyRef.isNullOrBlank()) {
                            handleResult(card, R.string.card_added_primary, R.string.card_added)
                        } else {
                            // Stored here because onActivityResult later builds the 3DS query from
                            // it, and onSaveInstanceState keeps it across recreation.
                            viewModel.thirdPartyRef = card.thirdPartyRef ?: ""
                            val threeDsUrl = AppBridge.instance.countryConfig.threeDsUrl(card.thirdPartyRef)
                            WebViewActivity.navigate(
                                this@BindBankCardActivity,
                                WebViewActivity.Companion.Arguments(
                                    url = threeDsUrl,
                                    title = this@BindBankCardActivity.getString(R.string.payment_method),
                                    uiTheme = "NATIVE_STYLE"
                                )
                            )
                        }
                    }
                }
                Status.FAILED -> {
                    handleError(it.message)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Sends the STRIPE request with the view model's clientSecret as its second argument.
     * runOnUiThread means a caller on another thread still starts the coroutine from the main
     * thread. A success with a null card does nothing.
     */
    private fun postStripePaymentMethod() {
        runOnUiThread {
            lifecycleScope.launch {
                val request = AddBankCardReq(
                    isSetAsPrimary(),
                    viewModel.clientSecret,
                    null,
                    "STRIPE",
                    null
                )
                // The onError and onSuccess steps run only once the trailing collect() starts
                // collecting the flow.
                viewModel.addBankCard(request)
                    .onError { _, _, errorMessage ->
                        handleError(errorMessage)
                    }
                    .onSuccess { card ->
                        if (card != null) {
                            // The switch value mirrors the set-as-primary toggle: "on" when it is
                            // checked, "off" otherwise.
                            EventReporter.track(
                                ActionOuterClass.Action.SaveClickResult,
                                statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                                map = mapOf(
                                    "switch" to if (isSetAsPrimary()) "on" else "off",
                                    "cardId" to card.aaclubPaymentInstrumentId
                                ),
                                isCompatibility = true
                            )
                            handleResult(card, R.string.card_added_primary, R.string.card_added)
                        }
                    }
                    .collect()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only GBPAY results with request code 111 are handled. A cancelled result reports an
        // error and returns without querying. Any other result code queries the server with the
        // stored thirdPartyRef.
        if (paymentChannel == PaymentChannel.GBPAY && requestCode == 111) { // 3DS 完成
            if (resultCode == RESULT_CANCELED) {
                handleError(
                    getString(R.string.payment_card_auth_canceled)
                )
                return
            }
            queryThreeDSResult(
                TDSQueryRequest(
                    viewModel.thirdPartyRef,
                    PaymentChannel.GBPAY.name
                )
            )
        }
    }

    /**
     * Mirrors the Stripe success path: it tracks SaveClickResult with the primary switch and card
     * id, then calls handleResult; a null card does nothing.
     */
    private fun queryThreeDSResult(request: TDSQueryRequest) {
        lifecycleScope.launch(Dispatchers.IO) {
            viewModel.queryBankCard(request)
                .onSuccess { card ->
                    if (card != null) {
                        EventReporter.track(
                            ActionOuterClass.Action.SaveClickResult,
                            statusMessage = ETStatusMessage(EventOuterClass.StatusMessage.Status.Success),
                            map = mapOf(
                                "switch" to if (isSetAsPrimary()) "on" else "off",
                                "cardId" to card.aaclubPaymentInstrumentId
                            ),
                            isCompatibility = true
                        )
                        handleResult(card, R.string.card_added_primary, R.string.card_added)
                    }
                }
                .onError { _, _, errorMessage ->
                    handleError(errorMessage)
                }
                .collect()
        }
    }

    override fun getSubmitButtonText(): String = ResourceUtils.getString(R.string.payment_method_save_continue)

    override fun hasPendingPayment(): Boolean = true

    /**
     * Returns the same viewModels() instance, so the base class and this class share one
     * view-model state.
     */
    override fun createViewModel(): BindCardViewModel = viewModel

    override fun onDestroy() {
        // Unregistered before the base teardown runs, matching the register call in
        // onBindingComplete.
        paymentSDKHelper.unregister(this@BindBankCardActivity)
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Missing ids default to "" rather than null.
        viewModel.bindCardId = savedInstanceState.getString("bindCardId") ?: ""
        viewModel.clientSecret = savedInstanceState.getString("paymentMethodId") ?: ""
        viewModel.thirdPartyRef = savedInstanceState.getString("thirdPartyRef") ?: ""
        savedInstanceState.getString("cardNumber")?.let { layoutDataBinding.etCardNumber.setText(it) }
        savedInstanceState.getString("cardCvv")?.let { layoutDataBinding.etCvv.setText(it) }
        layoutDataBinding.etName.setText(savedInstanceState.getString("nameOnCard"))
        // Joins the saved month and year with a slash; for "08" and "27" the field receives
        // "08/27".
        layoutDataBinding.etValidDate.setText(
            "${savedInstanceState.getString("cardExpMonth")}/${
            savedInstanceState.getString(
                "cardExpYear"
            )
            }"
        )
    }

    /**
     * The keys must match those read in onRestoreInstanceState; the view model's clientSecret is
     * stored under "paymentMethodId".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString("cardExpMonth", viewModel.expiryMonth)
        outState.putString("cardExpYear", viewModel.expiryYear)
        outState.putString("nameOnCard", viewModel.nameOnCard)
        outState.putString("paymentMethodId", viewModel.clientSecret)
        outState.putString("thirdPartyRef", viewModel.thirdPartyRef)
        outState.putString("bindCardId", viewModel.bindCardId)
        super.onSaveInstanceState(outState)
    }
}
