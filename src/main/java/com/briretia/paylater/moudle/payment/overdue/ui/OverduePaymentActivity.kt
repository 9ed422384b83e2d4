/*
 * Shows the overdue repayment screen and carries one payment through it. The view model's uiData
 * feeds handleOverdueResource, which fills the amount, waiver, fee and announcement rows. Its
 * bankCard, bankAccount and pcPaymentMethod values feed the show methods; each writes
 * currentPaymentMethod and then runs updateNewPaymentMethodView, which sets isPayAllowed. Choices
 * from the payment method dialog come back through the listener overrides at the bottom, which
 * store the choice and send a new refresh timestamp. The action button goes through
 * onConfirmClick, which first asks for a convenience store brand when the type is "PC", and then
 * realConfirmPayment, whose callback turns success, verification, 3DS failure and errors into
 * navigation, popups or a refresh.
 */
package com.briretia.paylater.moudle.payment.overdue.ui

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterRouter
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.OverdueInfo
import com.briretia.commonbiz.network.OverdueOrder
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.ETStatusMessage
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.hide
import com.briretia.core.utils.setDebouncedClickListener
import com.briretia.core.utils.setGoneIf
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.core.utils.string
import com.briretia.core.utils.toJson
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.otc.ConvenienceStoreItemListDialogFragment
import com.briretia.paylater.moudle.payment.overdue.ui.viewModel.OverduePaymentViewModel
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentErrorMapper
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.moudle.paymentService.ProcessStatus
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatMonthDay
import com.briretia.paylater.utils.getAnnouncementBroadcast
import com.briretia.paylater.utils.handleSecurityVerification
import com.briretia.paylater.utils.isNonZeroPrice
import com.briretia.paylater.utils.loadBankAccountIcon
import com.briretia.paylater.utils.markShown
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity.Companion.Arguments
import app.databinding.BaseOverdueBinding
import flutter.bridge.NavigationRequest
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import proto.ActionOuterClass.Action
import proto.EventOuterClass.StatusMessage
import proto.Page

/**
 * Registered with ARouter under this path. The same path string is also passed to
 * handleSecurityVerification in onProcessStatus, so keep the two in step.
 */
@Route(path = "/path/payment/overdue")
class OverduePaymentActivity :
    OverduePaymentBaseActivity<BaseOverdueBinding>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {

    /**
     * Used twice: initView asks it to fetch a fresh config, and showAnnouncementIfNeed reads
     * whatever config is cached at the moment overdue data arrives.
     */
    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    /**
     * Only used when an announcement button of type "URL" is tapped, and then off the main thread.
     */
    @Inject
    lateinit var deeplinkHandler: DeepLinkHandler

    /**
     * Scoped to this activity through viewModels(), so the payment method values and refresh
     * trigger outlive configuration changes along with it.
     */
    private val viewModel: OverduePaymentViewModel by viewModels()
    /**
     * Holds the last SUCCESS payload, which can be null. A FAILED load leaves the earlier value in
     * place. The detail screen, the verification order list, currency and price all read it, so
     * each sees null until a first successful load.
     */
    private var overdueInfo: OverdueInfo? = null

    override fun getLayoutId(): Int = R.layout.activity_overdue_payment

    /**
     * Wires the click handlers and the payment method observers. The data observers are attached
     * later in initView.
     */
    override fun bind(binding: BaseOverdueBinding) {
        binding.viewModel = viewModel

        initLoadingHelper(binding.container)

        // The detail screen gets overdueInfo as it stands at tap time, which is null if no load
        // has succeeded yet.
        binding.contentLayout.setDebouncedClickListener {
            EventReporter.trackAction(Action.TotalAmountDetailClick)
            Logger.d("navigator /path/payment/overdue/detail")
            ARouter.getInstance()
                .build("/path/payment/overdue/detail")
                .withSerializable("OverdueInfo", overdueInfo)
                .navigation()
        }

        binding.subtitleText.setDebouncedClickListener {
            EventReporter.trackAction(Action.AdminFeeQuestionClick)
            Logger.d("navigator /path/webview")
            ARouter.getInstance()
                .build("/path/webview")
                .withObject(
                    "arguments",
                    Arguments(
                        AppBridge.instance.countryConfig.getAdminFeeUrl(),
                        getString(R.string.admin_fee_policy_title)
                    )
                )
                .navigation()
        }

        // Auto-sizes the badge text between 10 and 15 dp in 1 px steps. dpToPx already yields
        // pixels, so the unit must be COMPLEX_UNIT_PX; a density-scaled unit would scale the sizes
        // a second time.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            dataBinding.badgeText,
            10.dpToPx(),
            15.dpToPx(),
            1,
            TypedValue.COMPLEX_UNIT_PX
        )

        // Observe payment method selections
        viewModel.bankCard.observe(this) { showBankCard(it) }
        // Each show method runs even when the value is null, because each one ends with
        // updateNewPaymentMethodView.
        viewModel.bankAccount.observe(this) { showBankAccount(it) }
        viewModel.pcPaymentMethod.observe(this) { showPcPaymentMethod(it) }
        // Runs once before any selection arrives. With currentPaymentMethod still empty, it shows
        // the "add" state and sets isPayAllowed to false.
        updateNewPaymentMethodView()

        // The same country flag drives both lines, so exactly one of the old and new payment
        // method layouts is visible.
        dataBinding.paymentMethodLayout.setVisible(!AppBridge.instance.countryConfig.useNewPaymentMethodLayout())
        dataBinding.newPaymentMethodLayout.root.setVisible(AppBridge.instance.countryConfig.useNewPaymentMethodLayout())

        dataBinding.paymentMethodLayout.setDebouncedClickListener {
            showPaymentMethodDialog()
        }

        dataBinding.newPaymentMethodLayout.tvChange.setDebouncedClickListener {
            showPaymentMethodDialog()
        }

        binding.actionButton.setDebouncedClickListener {
            EventReporter.trackAction(Action.ConfirmOverduePaymentClick)
            onConfirmClick()
        }
    }

    /**
     * The view model gets the activity before super.onDestroy runs for the base class.
     */
    override fun onDestroy() {
        viewModel.startPayment(this)
        super.onDestroy()
    }

    override fun initView() {
        // refresh config
        globalConfigUtil.fetchGlobalConfig()
        // When the country config has no default channel, an empty string is passed as the channel
        // name.
        viewModel.launchPaymentSdk(
            this,
            AppBridge.instance.countryConfig.getDefaultPaymentChannel()?.name.orEmpty(),
            paymentSDKHelper
        )
        // Sends the first timestamp, which asks the view model to load data.
        updateRefreshTime()

        viewModel.uiData.observe(this) { resource ->
            handleOverdueResource(resource)
        }

        viewModel.paymentMethodsResp.observe(this) { resp ->
            handlePaymentMethodsResp(resp)
        }
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.OverduePaymentConfirmation, null)
    }

    /**
     * This screen supplies no bill id list to the base class.
     */
    override fun getBillIdList(): List<String>? {
        return null
    }

    override fun getPaymentMethodId(): String? {
        return viewModel.currentPaymentInstrumentId
    }

    /**
     * Looks up the type from the same instrument id that getPaymentMethodId returns, so the two
     * always describe one selection.
     */
    override fun getPaymentMethodType2(): String? {
        return viewModel.findPaymentMethodType(viewModel.currentPaymentInstrumentId)
    }

    /**
     * Helper function to handle OverdueInfo Resource
     */
    @Suppress("LongMethod")
    private fun handleOverdueResource(resource: Resource<OverdueInfo>) {
        // SUCCESS with null data hides the scroll view and disables the action button. FAILED
        // shows a toast only when a message is present and keeps the old overdueInfo. RUNNING
        // shows the loader. Any other status does nothing.
        when (resource.status) {
            Status.SUCCESS -> {
                showContent()
                val data = resource.data
                // Assigned before the null check, so a successful empty response clears any
                // earlier data.
                overdueInfo = data
                if (data == null) {
                    dataBinding.scrollView.setGoneIf(true)
                    dataBinding.actionButton.isEnabled = false
                } else {
                    bindOverdueInfo(data)
                }
            }
            Status.FAILED -> {
                resource.message?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                showError()
            }
            Status.RUNNING -> showLoading()
            else -> {}
        }
    }

    private fun handlePaymentMethodsResp(resp: PaymentMethodsResp?) {
        // The debit card handler is consulted only while the flag is false. Once it has set the
        // flag to true, later responses no longer recompute it. A null result from the handler
        // counts as false.
        if (!viewModel.isShowDebitCardDialog()) {
            val show = AppBridge.instance.countryConfig.getDebitCardHandler().handle(resp)
                ?: false
            viewModel.setShowDebitCardDialog(show)
        }
    }

    private fun showAnnouncementIfNeed() {
        val globalConfig: GlobalConfig? = globalConfigUtil.loadCachedConfig()
        // The same page key is used here for lookup and below in markShown, so the dismissal
        // applies to the announcement this page reads.
        val announceBroadcast = globalConfig?.getAnnouncementBroadcast(
            "BNPL_OVERDUE_REPAYMENT_PAGE"
        )
        if (announceBroadcast != null) {
            dataBinding.announcementView.show()
            dataBinding.announcementView.bindData(announceBroadcast)
        } else {
            dataBinding.announcementView.hide()
        }
        // The listener is set on every call, even when the view is hidden. Only the first CTA
        // button is looked at; a missing button or an unknown type does nothing.
        dataBinding.announcementView.onButtonClickListener = { it: com.briretia.commonbiz.network.Broadcast ->
            val button = it.cta.buttons?.firstOrNull()
            when (button?.type) {
                "DISMISS" -> {
                    dataBinding.announcementView.hide()
                    it.markShown("BNPL_OVERDUE_REPAYMENT_PAGE")
                }
                "URL" -> {
                    // Launched in lifecycleScope, so it is cancelled with the activity. It runs on
                    // Dispatchers.IO rather than the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        deeplinkHandler.handleUrlString(
                            button.link
                        )
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Each amount is the currency symbol followed by the server string. For example, a symbol S
     * and a totalChargeAfterWaiver of 12.50 give "S12.50" in dateText.
     */
    private fun bindOverdueInfo(info: OverdueInfo) {
        // Any exception is only logged. The rows set before it stay filled, and the later ones are
        // skipped, including the announcement.
        try {
            dataBinding.dateText.text = "${getCurrencySymbol(info.currency)}${info.totalChargeAfterWaiver}"
            dataBinding.amountText.text = "${getCurrencySymbol(info.currency)}${info.outstandingInstallmentAmountString}"
            dataBinding.titleText.text = "${getCurrencySymbol(info.currency)}${info.outstandingLateFeeString}"
            // Show expiration date if coupon discount is valid
            if (info.earliestExpirationTime != null && isNonZeroPrice(info.totalCouponDiscountAmount)) {
                dataBinding.rlWaivedInfo.setGoneIf(false)
                dataBinding.totalText.text = string(
                    R.string.waived_valid_till,
                    info.earliestExpirationTime!!.formatMonthDay()
                )
                // The coupon discount is shown with a leading minus before the currency symbol.
                dataBinding.feeText.text = "-${getCurrencySymbol(info.currency)}${info.totalCouponDiscountAmount}"
            } else {
                // With no expiry or a zero discount, both the waiver row and its divider are
                // removed.
                dataBinding.rlWaivedInfo.setGoneIf(true)
                dataBinding.vWaived.setGoneIf(true)
            }
            // A null processingFee removes the service fee row and its divider. Otherwise
            // valueText shows the fee with the currency prefix.
            if (info.processingFee == null) {
                dataBinding.llServiceFeeSection.hide()
                dataBinding.vProcessingFee.hide()
            } else {
                dataBinding.valueText.text = "${getCurrencySymbol(info.currency)}${info.processingFee}"
            }
            // Runs on each successful bind, so the announcement is re-evaluated after every
            // reload.
            showAnnouncementIfNeed()
        } catch (error: Throwable) {
            Logger.e(error)
        }
    }

    private fun updateNewPaymentMethodView() {
        // Counts as selected when either the instrument id or the type is non-empty. A convenience
        // store choice stores Pair(null, "PC"), and that still counts as a method.
        val hasPaymentMethod = !(
            viewModel.currentPaymentMethod.value?.first.isNullOrEmpty() &&
                viewModel.currentPaymentMethod.value?.second.isNullOrEmpty()
            )

        if (!hasPaymentMethod) {
            // Show: No payment method layout, Hide: Payment method card
            dataBinding.newPaymentMethodLayout.groupCard.hide()
            dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.show()
            dataBinding.newPaymentMethodLayout.tvChange.text = string(R.string.confirm_page_add)
            // isPayAllowed is written here on every call, so this method is the only place in the
            // activity that sets it.
            viewModel.isPayAllowed.value = false
        } else {
            // Hide: No payment method layout, Show: Payment method card
            dataBinding.newPaymentMethodLayout.groupCard.show()
            dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.hide()
            dataBinding.newPaymentMethodLayout.tvChange.text = string(R.string.btn_payment_change)
            viewModel.isPayAllowed.value = true
        }
    }

    private fun showBankCard(card: PaymentMethodBankCard?) {
        // A null card leaves currentPaymentMethod as it was; the view is still refreshed after the
        // let block.
        card?.let {
            viewModel.currentPaymentMethod.value = Pair(it.aaclubPaymentInstrumentId, it.paymentMethodType)
            dataBinding.ivPaymentMethodLogo.setImageResource(
                getCardBankIcon(it.brand)
            )
            // A null last4 is shown as "****". Both the old and the new layout are filled,
            // whichever one is visible.
            dataBinding.badgeText.text = getString(R.string.bankcard_number, it.last4 ?: "****")

            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.setImageResource(
                getCardBankIcon(it.brand)
            )
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.apply {
                text = getString(R.string.new_bankcard_number, it.last4 ?: "****")
                setTextColor(
                    com.briretia.core.utils.getColor(R.color.dark_grey)
                )
            }
            dataBinding.actionButton.text = string(R.string.confirm_payment)
        }
        updateNewPaymentMethodView()
    }

    private fun showBankAccount(account: PaymentMethodBankAccount?) {
        account?.let {
            // Same flow as showBankCard, but the text is the masked account number and the logo is
            // loaded from a URL.
            viewModel.currentPaymentMethod.value = Pair(it.aaclubPaymentInstrumentId, it.paymentMethodType)
            dataBinding.ivPaymentMethodLogo.loadBankAccountIcon(it.bankLogoUrl)
            dataBinding.badgeText.text = it.maskedAccountNo

            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.loadBankAccountIcon(it.bankLogoUrl)
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.apply {
                text = it.maskedAccountNo
                setTextColor(
                    com.briretia.core.utils.getColor(R.color.dark_grey)
                )
            }
            dataBinding.actionButton.text = string(R.string.confirm_payment)
        }
        updateNewPaymentMethodView()
    }

    private fun showPcPaymentMethod(pc: PaymentMethodPC?) {
        pc?.let {
            // A convenience store choice has no instrument id, so the pair holds null and the
            // type. Only the new layout is updated.
            viewModel.currentPaymentMethod.value = Pair(null, it.paymentMethodType)
            dataBinding.newPaymentMethodLayout.run {
                ivNewPaymentMethodLogo.setImageResource(R.drawable.ic_payment_method_pc_r)
                tvNewPaymentMethodNumber.text =
                    string(R.string.confirm_page_convenience_store)
            }
            // The button reads as creating a payment instead of confirming one, because a store
            // payment is only set up here.
            dataBinding.actionButton.text = string(R.string.repayment_page_create_payment)
        }
        updateNewPaymentMethodView()
    }

    private fun onConfirmClick() {
        // Compared against the stored type. For "PC", a store brand must be picked before anything
        // is sent; the picked scheme is saved and its brand passed on. Every other type confirms
        // with a null brand.
        if (viewModel.currentPaymentMethod.value?.second == "PC") {
            showConvenienceStoreList(
                list = viewModel.otcSchemes,
                logoUrl = viewModel.paymentMethodSupportedSchemes.value?.supportedBrand,
                callback = object : ConvenienceStoreItemListDialogFragment.SelectionCallback {
                    override fun onSelected(pcScheme: PaymentMethodSupportedSchemes) {
                        viewModel.paymentMethodSupportedSchemes.value = pcScheme
                        realConfirmPayment(pcScheme.supportedBrand)
                    }
                }
            )
        } else {
            realConfirmPayment(null)
        }
    }

    private fun updateRefreshTime() {
        // trySend does not suspend; if the channel cannot take the value it fails instead of
        // waiting.
        viewModel.refreshTrigger.trySend(System.currentTimeMillis())
    }

    private fun realConfirmPayment(brand: String?) {
        // All four outcomes come back through this callback. Success finishes the activity; the
        // other paths keep it open and usually send a refresh.
        viewModel.confirmPayment(
            this,
            paymentSDKHelper,
            brand,
            object :
                PaymentCallback<ConfirmPaymentResult> {
                override fun onSuccess(data: ConfirmPaymentResult) {
                    // The reference id is stored before navigating, so the view model has it even
                    // though finish follows.
                    viewModel.setPaymentReferenceId(data.paymentReferenceId)

                    EventReporter.trackAction(
                        action = Action.ConfirmPaymentResult,
                        status = ETStatusMessage(StatusMessage.Status.Success),
                        ext = mapOf(
                            "paymentMethodId" to getPaymentMethodId(),
                            "paymentMethodType" to viewModel.findPaymentMethodType(getPaymentMethodId())
                        ),
                        realtime = true
                    )
                    // The branch uses the type reported in the result, not the locally selected
                    // one.
                    val paymentMethodType = data
                        .paymentIntentResult
                        ?.paymentMethod
                        ?.type
                    // For "PC", a Flutter page gets the original request as JSON, the result
                    // wrapped as a SUCCESS ApiResponse, and the store scheme list.
                    if (paymentMethodType == "PC") {
                        // jump otc page
                        FlutterRouter().openPageByOptions(
                            NavigationRequest.Builder()
                                .setPath("/path/otc_payment_details")
                                .addArgument("parameters", viewModel.paymentIntentReq.value?.toJson())
                                .addArgument(
                                    "response",
                                    ApiResponse("SUCCESS", null, data.paymentIntentResult).toJson()
                                )
                                .addArgument("otcList", viewModel.otcSchemes?.toJson())
                                .build(),
                            this@OverduePaymentActivity
                        )
                    } else {
                        // If paymentIntentResult is null, nothing opens, but the event is still
                        // published and the activity still finishes.
                        data.paymentIntentResult?.let {
                            Logger.d("navigator /path/payment/overdue/result")
                            ARouter.getInstance()
                                .build("/path/payment/overdue/result")
                                .withSerializable("paymentIntentResult", it)
                                .navigation(this@OverduePaymentActivity)
                        }
                    }
                    // Published on both branches just before finish.
                    BoostManager.getInstance().launcherConfig.publish("OVERDUE_PAY_SUCCESS", emptyMap())
                    finish()
                }
                override fun onProcessStatus(
                    status: ProcessStatus,
                    result: ConfirmPaymentResult
                ) {
                    when (status) {
                        ProcessStatus.HANDLE_IVS -> {
                            // Builds a comma-joined id list. Orders 101 and 102 give ",101,102" in
                            // the loop, and dropping the first character yields "101,102". Null or
                            // empty orders leave "".
                            var orderIdListStr = ""
                            overdueInfo?.let { info ->
                                info.orders?.let {
                                    for (order: OverdueOrder in it) {
                                        orderIdListStr += "," + order.orderId
                                    }
                                    if (orderIdListStr.contains(",")) {
                                        orderIdListStr = orderIdListStr.substring(1, orderIdListStr.length)
                                    }
                                }
                            }
                            // Currency and price come from overdueInfo and are null if no load has
                            // succeeded. A passed result returns through onChallengeResult.
                            handleSecurityVerification(
                                this@OverduePaymentActivity,
                                result?.extra,
                                "/path/payment/overdue",
                                bundleOf(
                                    "event_id_key" to "orderListId",
                                    "event_id_value" to orderIdListStr,
                                    "currency" to (overdueInfo?.currency),
                                    "price" to (overdueInfo?.totalChargeAfterWaiver)
                                )
                            )
                        }
                        ProcessStatus.SHOW_PAYMENT_METHOD_DIALOG -> {
                            // A null result message falls back to the generic failure text.
                            // Pressing OK reopens the payment method dialog.
                            val errorMsg = result?.msg ?: string(
                                R.string.advance_payment_fail
                            )
                            showErrorPopup(
                                errorMsg,
                                string(R.string.ok)
                            ) {
                                showPaymentMethodDialog()
                            }
                        }
                        ProcessStatus.THREE_DS_FAILED -> {
                            val errorMsg = result?.msg ?: string(
                                R.string.advance_payment_fail
                            )
                            showErrorPopup(
                                errorMsg,
                                string(R.string.ok)
                            ) {
                                // After a 3DS failure, OK only reloads the data; the user has to
                                // confirm again.
                                updateRefreshTime()
                            }
                        }
                        else -> {}
                    }
                }
                override fun onError(
                    msg: String?,
                    data: Any?,
                    error: Throwable?,
                    errorCode: String
                ) {
                    // When the mapper returns true, none of the code-specific handling below runs.
                    // The failure is still tracked and a refresh is still sent.
                    val declineError = PaymentErrorMapper().showDeclineError(errorCode)
                    if (!declineError) {
                        when (errorCode) {
                            "DEBIT_CARD_UNSUPPORTED" -> {
                                showErrorPopup(
                                    msg ?: string(R.string.advance_payment_fail),
                                    string(R.string.ok)
                                ) {
                                    showPaymentMethodDialog()
                                }
                            }
                            "PC_AMOUNT_INVALID" -> {
                                // The toast appears only if there is a message. The store list
                                // reopens without a brand logo, and a new pick confirms again with
                                // that brand.
                                msg?.let { ToastHelper.showToast(msg, ToastType.FAIL) }
                                showConvenienceStoreList(
                                    list = viewModel.otcSchemes,
                                    logoUrl = null,
                                    callback = object : ConvenienceStoreItemListDialogFragment.SelectionCallback {
                                        override fun onSelected(
                                            pcScheme: PaymentMethodSupportedSchemes
                                        ) {
                                            viewModel.paymentMethodSupportedSchemes.value = pcScheme
                                            realConfirmPayment(pcScheme.supportedBrand)
                                        }
                                    }
                                )
                            }
                            else ->
                                msg?.let { ToastHelper.showToast(msg, ToastType.FAIL) }
                        }
                    }

                    // "actionForm" records data.toString(), which is null when no data came back.
                    EventReporter.trackAction(
                        action = Action.ConfirmPaymentResult,
                        status = ETStatusMessage(StatusMessage.Status.Failure),
                        ext = mapOf(
                            "paymentMethodType" to viewModel.findPaymentMethodType(getPaymentMethodId()),
                            "paymentMethodId" to getPaymentMethodId(),
                            "actionForm" to data?.toString()
                        ),
                        realtime = true
                    )
                    // Every error path ends with a reload.
                    updateRefreshTime()
                }
            }
        )
    }

    /**
     * Style 1 with the current methods response, which may still be null.
     */
    private fun showPaymentMethodDialog() {
        PaymentServiceLocator.getRouteService()
            .showPaymentMethodDialog(
                fragmentManager = supportFragmentManager,
                style = 1,
                location = this.buildPageAnalytics(),
                usageType = null,
                title = viewModel.currentPaymentInstrumentId
                    ?: "PC",
                paymentMethodsResp = viewModel.paymentMethodsResp.value,
                true
            )
    }

    /**
     * The base retry runs first, then a new timestamp asks for a reload.
     */
    override fun onRetry() {
        super.onRetry()
        updateRefreshTime()
    }

    override fun consumeArguments(args: Bundle?): Boolean {
        // From API 23 the status bar gets dark icons; below that only layout stable is set. Both
        // are combined with layout fullscreen behind a transparent status bar.
        val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
        window.decorView?.systemUiVisibility =
            flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window.statusBarColor =
            ContextCompat.getColor(this, android.R.color.transparent)
        // Returns false whatever is passed; args is never read.
        return false
    }

    // PaymentMethodSelectionListener implementation

    override fun onBankCardSelected(paymentMethodBankCard: PaymentMethodBankCard, selected: Boolean) {
        // The selected flag is ignored. Setting the value fires the observer, which calls
        // showBankCard, and the timestamp then asks for a reload.
        viewModel.bankCard.value = paymentMethodBankCard
        updateRefreshTime()
    }

    override fun onBankAccountSelected(
        paymentMethodBankAccount: PaymentMethodBankAccount,
        selected: Boolean
    ) {
        // Same as the card case: the observer calls showBankAccount, then a reload is asked for.
        viewModel.bankAccount.value = paymentMethodBankAccount
        updateRefreshTime()
    }

    override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
        // The observer calls showPcPaymentMethod, which stores Pair(null, "PC") for later
        // confirmation.
        viewModel.pcPaymentMethod.value = paymentMethodPC
        updateRefreshTime()
    }

    override fun onChallengeResult(pass: Boolean, data: Bundle?) {
        // A passed challenge restarts onConfirmClick, so a "PC" selection shows the store list
        // again. A failed challenge does nothing here.
        if (pass) {
            onConfirmClick()
        }
    }
}
