/*
 * Pays ahead one or more unpaid instalment bills of an order. initView starts the payment SDK and
 * loads the order whose id consumeArguments read, and each successful load rebuilds the merchant
 * header, the bill rows and the pay controls. Bill rows form a prefix selection: the first row is
 * always selected, checking a row also checks every row above it, and clearing a row clears every
 * row below it. The chosen bill ids, the last selected index and the expansion state live in the
 * view model. The current payment method comes from view-model LiveData or the method dialog
 * callbacks and decides between the convenience-store picker and a direct confirm.
 * realConfirmPayment sends the selected ids and routes each error, process status or success to
 * popups, retries, security verification or a follow-up page.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.boost.BoostManager
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.flutter.FlutterRouter
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.BillStatus
import com.briretia.commonbiz.network.ConfirmPaymentResult
import com.briretia.commonbiz.network.GlobalConfig
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodPC
import com.briretia.commonbiz.network.PaymentMethodSupportedSchemes
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.data.ApiResponse
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.Status
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.dpToPx
import com.briretia.core.utils.hideView
import com.briretia.core.utils.setClickDebounced
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.showView
import com.briretia.core.utils.toJson
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.otc.ConvenienceStoreItemListDialogFragment
import com.briretia.paylater.moudle.paymentService.PaymentCallback
import com.briretia.paylater.moudle.paymentService.PaymentErrorMapper
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.moudle.paymentService.ProcessStatus
import com.briretia.paylater.utils.getCardBankIcon
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.getAnnouncementBroadcast
import com.briretia.paylater.utils.formatDateByLocale
import com.briretia.paylater.utils.handleSecurityVerification
import com.briretia.paylater.utils.loadImage
import com.briretia.paylater.utils.markShown
import com.briretia.paylater.utils.paymentMethod.PaymentMethodListDialogFragment
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import app.databinding.PreConfirmPaymentBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.Logger
import flutter.bridge.NavigationRequest
import proto.ActionOuterClass
import proto.Page

/**
 * The route path here is the same one passed back to handleSecurityVerification as the return
 * route during a confirm.
 */
@Route(path = "/path/payment/prepayment")
class PreConfirmPaymentActivity :
    PreConfirmPaymentActivityBase<PreConfirmPaymentBinding>(),
    PaymentMethodListDialogFragment.PaymentMethodSelectionListener {
    /**
     * Holds selection, expansion and payment-method state, so these survive the row rebuilds that
     * follow every reload.
     */
    private val viewModel by viewModels<PreConfirmPaymentViewModel>()
    /**
     * Assigned in consumeArguments from the "orderID" extra before initView loads with it; it is
     * an empty string when the extra is missing.
     */
    private lateinit var orderId: String

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deeplinkHandler: DeepLinkHandler

    /**
     * Runs on every successful orderResult emission, including the reloads after a method change
     * or a failed payment, so rows and listeners are rebuilt each time. A null resource or null
     * data leaves the screen unchanged.
     */
    private fun renderOrder(resource: Resource<Order>?) {
        resource?.data?.let {
            dataBinding.closeImage.loadImage(it.merchant.logoUrl)
            dataBinding.titleText.text = it.merchant.name

            renderBills(it)
            // The click only starts loading and tracks the event; the confirm work is attached to
            // the loading listener set below, not to this click.
            dataBinding.payButton.setOnClickListener {
                dataBinding.payButton.startLoading()
                EventReporter.track(ActionOuterClass.Action.ConfirmPaymentClick)
            }
            // The confirm button skips the loading state and goes straight to handlePaymentChange,
            // with repeat taps debounced.
            setClickDebounced(dataBinding.confirmButton) {
                handlePaymentChange()
            }
            dataBinding.payButton.setOnLoadingListener {
                handlePaymentChange()
            }
            // The order's method type is only a fallback; updatePaymentButtons prefers the view
            // model's current method.
            updatePaymentButtons(it.paymentMethodType)

            showAnnouncementIfNeed()
        }
    }

    /**
     * A convenience-store ("PC") payment needs a store brand first. The picker opens with the
     * saved scheme's brand, and the confirm runs only from onSelected, with the chosen store's
     * brand. Every other method type confirms at once with no brand.
     */
    private fun handlePaymentChange() {
        if (viewModel.currentPaymentMethod.value?.second == "PC") {
            showConvenienceStoreList(
                viewModel.otcList,
                viewModel.supportedSchemes.value?.supportedBrand,
                object : ConvenienceStoreItemListDialogFragment.SelectionCallback {
                    override fun onSelected(pcScheme: PaymentMethodSupportedSchemes) {
                        // Saved so the next opening of the picker receives this scheme's brand.
                        viewModel.supportedSchemes.value = pcScheme
                        realConfirmPayment(pcScheme.supportedBrand)
                    }
                }
            )
        } else {
            realConfirmPayment()
        }
    }

    private fun openPaymentMethodDialog() {
        // When no method id has been chosen yet, "PC" is passed as the current id. The cached
        // methods response from the view model is handed over as it stands.
        PaymentServiceLocator.getRouteService().showPaymentMethodDialog(
            supportFragmentManager,
            1,
            buildPageAnalytics(),
            null,
            viewModel.paymentMethodId ?: "PC",
            viewModel.paymentMethodsResp.value,
            true
        )
    }

    /**
     * Looks up the broadcast for key "BNPL_REPAYMENT_PAGE" in the cached global config. It shows
     * and binds the view when one exists and hides it when the config or broadcast is missing. The
     * click listener is replaced on every render.
     */
    private fun showAnnouncementIfNeed() {
        fun hideAnnouncementView() {
            dataBinding.announcementView.hideView()
        }
        val globalConfig: GlobalConfig? = globalConfigUtil.loadCachedConfig()
        var isShow = false
        globalConfig?.getAnnouncementBroadcast("BNPL_REPAYMENT_PAGE")?.let {
            dataBinding.announcementView.showView()
            dataBinding.announcementView.bindData(it)
            isShow = true
        }
        if (!isShow) {
            hideAnnouncementView()
        }

        dataBinding.announcementView.onButtonClickListener = { it: com.briretia.commonbiz.network.Broadcast ->
            val button = it.cta.buttons?.firstOrNull()
            when (button?.type) {
                "URL" -> {
                    // The link is handled in a coroutine on the IO dispatcher, off the main
                    // thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        deeplinkHandler.handleUrlString(button?.link)
                    }
                }
                "DISMISS" -> {
                    hideAnnouncementView()
                    // Marked under the same key the broadcast was looked up by.
                    it.markShown("BNPL_REPAYMENT_PAGE")
                }
            }
        }
    }

    /**
     * The view model's current method wins over the argument. A current card pair with an order
     * type of "PC" still shows the direct buttons. A null or empty type disables both pay controls
     * but keeps the non-store layout visible. "PC" shows flCreatePayment and hides buttonLayout.
     */
    private fun updatePaymentButtons(paymentMethodType: String?) {
        val paymentMethodType = viewModel.currentPaymentMethod.value?.second ?: paymentMethodType
        val isOtc = paymentMethodType == "PC"
        val isValid = !paymentMethodType.isNullOrEmpty()
        dataBinding.buttonLayout.isEnabled = isValid
        dataBinding.confirmButton.isEnabled = isValid
        dataBinding.flCreatePayment.setVisible(isOtc)
        dataBinding.buttonLayout.setVisible(!isOtc)
    }

    private fun renderBills(order: Order) {
        // The filter keeps only unpaid bills. updateBillItem applies the same filter, so a bill's
        // position in this list equals its row's child index in infoLayout.
        val displayedBills = order.bills?.filter {
            it.status != BillStatus.paid && it.status == BillStatus.unpaid
        }
        // Rows are rebuilt from scratch on each call. The selection is kept in the view model's
        // selectedBillIds, not in the old views.
        dataBinding.infoLayout.removeAllViews()
        displayedBills?.forEachIndexed { index, bill ->
            if (displayedBills.size > 3 && !viewModel.isBillExpanded()) {
                if (index in 0..2) {
                    addBillView(order, bill, index)
                }
                if (index == 2) {
                    addMoreBillsView(order, displayedBills)
                }
            } else {
                addBillView(order, bill, index)
            }
        }
        // Checking the last selected row fires its listener, which runs selectBills and re-checks
        // rows 1 through that index. Index 0 is skipped because addBillView always checks it.
        val selectedIndex = viewModel.getSelectedBillIndex()
        if (selectedIndex > 0) {
            dataBinding.infoLayout.getChildAt(selectedIndex)?.let {
                it.findViewById<CheckBox>(R.id.bill_checkbox).isChecked = true
            }
        }
    }

    private fun addMoreBillsView(
        order: Order,
        displayedBills: List<Bill>
    ) {
        // Inflated without attaching, then appended, so it lands after the bill rows already
        // added, right after index 2.
        val moreBillsView = LayoutInflater.from(this@PreConfirmPaymentActivity)
            .inflate(R.layout.item_more_pre_payments, dataBinding.infoLayout, false)
        dataBinding.infoLayout.addView(moreBillsView)
        val text = moreBillsView.findViewById<TextView>(R.id.tv_more_payments)
        // Counts the hidden bills: seven displayed bills give 4.
        text.text = ResourceUtils.getString(R.string.more_scheduled_payments, displayedBills.size - 3)
        moreBillsView.setOnClickListener {
            // Stored in the view model so later reloads keep every bill showing, then the list is
            // re-rendered at once.
            viewModel.setBillExpanded(true)
            renderBills(order)
            EventReporter.track(ActionOuterClass.Action.MoreScheduleClick)
        }
    }

    /**
     * Builds one bill row and appends it, so the child index matches the bill's index in the
     * filtered list.
     */
    private fun addBillView(order: Order, bill: Bill, index: Int) {
        val billView = layoutInflater
            .inflate(R.layout.item_bills_prepayment, dataBinding.infoLayout, false)
        val billCheckBox = billView.findViewById<CheckBox>(R.id.bill_checkbox)
        val billDateText = billView.findViewById<TextView>(R.id.bill_date)
        val billAmountText = billView.findViewById<TextView>(R.id.bill_amount)
        val instalmentsTV = billView.findViewById<TextView>(R.id.tvInstalments)
        // The first unpaid bill is always part of the selection and cannot be cleared by the user.
        if (index == 0) {
            billCheckBox.isChecked = true
            billCheckBox.isClickable = false
            updateBillStateStyle(billCheckBox.isChecked, instalmentsTV)
            viewModel.updateBillSelection(billCheckBox.isChecked, bill)
        }

        // Bills already in selectedBillIds, for example from before a reload or an expand, are
        // checked and registered again.
        val selectedBills = viewModel.selectedBillIds.value ?: mutableListOf()
        if (selectedBills.contains(bill.id)) {
            billCheckBox.isChecked = true
            updateBillStateStyle(billCheckBox.isChecked, instalmentsTV)
            viewModel.updateBillSelection(billCheckBox.isChecked, bill)
        }

        billDateText.text = bill.dueDatetime?.formatDateByLocale()
        billAmountText.text =
            getCurrencySymbol(bill.currency) + bill.outstandingAmountString

        // The label argument is "seq+1/tenor", so a bill with seq 0 on a tenor-3 order shows
        // "1/3". Checked rows use the pay-today text for either method. Unchecked rows use the
        // store wording for "PC" and the outgoing-state wording otherwise.
        if (viewModel.currentPaymentMethod.value?.second == "PC") {
            instalmentsTV.text = ResourceUtils.getString(
                if (billCheckBox.isChecked) R.string.pay_today_state else R.string.pc_to_pay,
                "${bill.seq?.plus(1)}/${order.tenor}"
            )
        } else {
            instalmentsTV.text = ResourceUtils.getString(
                if (billCheckBox.isChecked) R.string.pay_today_state else R.string.format_order_state_outgoing,
                "${bill.seq?.plus(1)}/${order.tenor}"
            )
        }
        // Starts at 12dp, then uniform auto-sizing keeps the label between 10 and 12 dp.
        instalmentsTV.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        billDateText.setUniformAutoSize(dpToPx(10), dpToPx(12))
        billAmountText.setUniformAutoSize(dpToPx(10), dpToPx(15))
        instalmentsTV.setUniformAutoSize(dpToPx(10), dpToPx(12))
        // Each row overwrites referenceText, so the last row rendered sets the currency symbol.
        viewModel.referenceText.value =
            getCurrencySymbol(bill.currency).toString()
        // Attached only after the initial check state is set, so the programmatic checks above do
        // not run selectBills.
        billCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectBills(order, index, isChecked)
            } else {
                deselectBills(order, index, isChecked)
            }
        }
        // The width is read in a posted runnable because the view is not laid out yet and would
        // report 0. A checked row measuring 80 px gets the tag "80,0".
        instalmentsTV.post {
            billCheckBox.cacheBillWidths(instalmentsTV)
        }
        dataBinding.infoLayout.addView(billView)
    }

    private fun TextView.setUniformAutoSize(minSize: Int, maxSize: Int) {
        // The unit is px, matching the pixel values from dpToPx. The step granularity is 1 px.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, minSize, maxSize, 1, TypedValue.COMPLEX_UNIT_PX)
    }

    private fun CheckBox.cacheBillWidths(instalmentsTV: TextView) {
        // Tag holds "checkedWidth,uncheckedWidth" for the current check state
        instalmentsTV.tag = (
            if (this.isChecked) instalmentsTV.width else 0
            ).toString() + "," + (if (!this.isChecked) instalmentsTV.width else 0).toString()
    }

    /**
     * Clearing row index also clears every later visible bill row. When collapsed with six bills,
     * infoLayout holds four children, so maxDisplayCount is 3 and the loop never touches the
     * "more" row.
     */
    private fun deselectBills(
        order: Order,
        index: Int,
        isChecked: Boolean
    ) {
        val maxDisplayCount = if (viewModel.isBillExpanded() || dataBinding.infoLayout.childCount < 3) {
            dataBinding.infoLayout.childCount
        } else {
            3
        }
        // The cleared row always passes through updateBillItem because itemIndex equals
        // moreThanIndex. Later rows change only if they are still checked.
        for (i in index until maxDisplayCount) {
            updateBillItem(order, i, index, isChecked)
        }
        // The row above the cleared one becomes the last selected row. Clearing index 2 leaves
        // index 1. It is stored after the loop, as clearing later rows runs their own listeners.
        viewModel.setSelectedBillIndex(index - 1)
    }

    private fun selectBills(order: Order, index: Int, isChecked: Boolean) {
        // Starts at 1 because row 0 is always checked. Checking row 3 visits rows 1, 2 and 3. Rows
        // already checked are skipped, except the tapped one, whose label and style are refreshed.
        for (i in 1..index) {
            updateBillItem(order, i, index, isChecked)
        }
        // Stored after the loop, as checking earlier rows runs their own listeners.
        viewModel.setSelectedBillIndex(index)
    }

    /**
     * Brings one row to the target state. It sets the checkbox, records the bill in the view
     * model, tracks the click, and replaces whatever flInstalments holds with a newly inflated
     * bill_state_text view, styled and worded for that state. moreThanIndex is the row the user
     * tapped.
     */
    private fun updateBillItem(
        order: Order,
        itemIndex: Int,
        moreThanIndex: Int,
        isChecked: Boolean
    ) {
        val bills = order.bills?.filter {
            it.status != BillStatus.paid && it.status == BillStatus.unpaid
        }
        // Indexed by the same position as the child view, which relies on the filter shared with
        // renderBills.
        val currentBill = bills?.get(itemIndex)
        val childView = dataBinding.infoLayout.getChildAt(itemIndex)
        if (childView != null) {
            val currentBuCheckBox = childView.findViewById<CheckBox>(R.id.bill_checkbox)
            val instalmentsLayout = childView.findViewById<FrameLayout>(R.id.flInstalments)
            // The row is skipped only when it is already in the target state and is not the tapped
            // row. Changing another row's checkbox fires that row's own listener, which starts a
            // nested select or deselect pass from it.
            if (!(currentBuCheckBox.isChecked == isChecked && itemIndex != moreThanIndex)) {
                currentBuCheckBox.isChecked = isChecked
                viewModel.updateBillSelection(currentBuCheckBox.isChecked, currentBill)
                trackBillClick(currentBuCheckBox.isChecked, currentBill)
                instalmentsLayout.removeAllViews()
                val newCurrentTextView = layoutInflater.inflate(R.layout.bill_state_text, instalmentsLayout, false) as AppCompatTextView
                instalmentsLayout.addView(newCurrentTextView)
                updateBillStateStyle(isChecked, newCurrentTextView)
                if (viewModel.currentPaymentMethod.value?.second == "PC") {
                    newCurrentTextView.text = ResourceUtils.getString(
                        if (currentBuCheckBox.isChecked) R.string.pay_today_state else R.string.pc_to_pay,
                        "${currentBill?.seq?.plus(1)}/${order.tenor}"
                    )
                } else {
                    newCurrentTextView.text = ResourceUtils.getString(
                        if (currentBuCheckBox.isChecked) R.string.pay_today_state else R.string.format_order_state_outgoing,
                        "${currentBill?.seq?.plus(1)}/${order.tenor}"
                    )
                }
                // The same 10 to 12 dp range, in pixels with 1 px steps, as setUniformAutoSize
                // uses for the original label.
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(newCurrentTextView, dpToPx(10), dpToPx(12), 1, TypedValue.COMPLEX_UNIT_PX)
            }
        }
    }

    /**
     * Checked state shows white text on the black rounded background; unchecked shows grey text on
     * the grey one.
     */
    private fun updateBillStateStyle(
        isChecked: Boolean,
        newCurrentTextView: TextView
    ) {
        newCurrentTextView.setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (isChecked) R.color.white else R.color.color_878d9c,
                theme
            )
        )
        newCurrentTextView.background = ResourceUtils.getDrawable(
            if (isChecked) R.drawable.rect_radius_2dp_solid_black else R.drawable.rect_radius_2dp_solid_grey
        )
    }

    /**
     * These overrides answer from view-model state. realConfirmPayment also uses this list as the
     * bill ids it sends.
     */
    override fun getBillIdList(): List<String>? {
        return viewModel.selectedBillIds.value
    }

    override fun getPaymentMethodId(): String? {
        return viewModel.paymentMethodId
    }

    /**
     * The type is looked up from the current payment method id.
     */
    override fun getPaymentMethodType2(): String? {
        return viewModel.getPaymentMethodType(viewModel.paymentMethodId)
    }

    /**
     * Stores the card and resets the pay button. It then reloads the order so the bills re-render
     * with the new method's wording; the card LiveData observer updates the method display.
     */
    override fun onBankCardSelected(paymentMethodBankCard: PaymentMethodBankCard, hasNewCardAdded: Boolean) {
        viewModel.selectedBankCard.value = paymentMethodBankCard
        dataBinding.payButton.stopLoading()
        viewModel.loadData(orderId)
    }

    override fun onRetry() {
        super.onRetry()
        // Reloads the order after the base retry handling.
        viewModel.loadData(orderId)
    }

    /**
     * brand is set only by the convenience-store paths. A null selection sends an empty id list.
     */
    private fun realConfirmPayment(brand: String? = null) {
        val billIdList = getBillIdList() ?: mutableListOf()
        viewModel.confirmPayment(this, paymentSDKHelper, orderId, billIdList, brand, object : PaymentCallback<ConfirmPaymentResult> {
            override fun onError(msg: String?, data: Any?, throwable: Throwable?, code: String) {
                // When the mapper says it has handled this decline code, no popup or toast is
                // added here. The shared tail below still runs.
                val noDialog = PaymentErrorMapper().showDeclineError(code)
                when {
                    noDialog -> {}
                    // Closes the screen once the popup is acknowledged.
                    code == "BILL_DETAIL_CHANGE" -> showErrorPopup(msg, getString(R.string.ok)) { finish() }
                    code == "DEBIT_CARD_UNSUPPORTED" -> showErrorPopup(
                        msg ?: ResourceUtils.getString(R.string.advance_payment_fail),
                        ResourceUtils.getString(R.string.ok)
                    ) {
                        openPaymentMethodDialog()
                    }
                    // Shows the message as a toast, then reopens the store picker with no brand
                    // passed. Picking a store retries the confirm with that store's brand.
                    code == "PC_AMOUNT_INVALID" -> {
                        msg?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                        showConvenienceStoreList(this@PreConfirmPaymentActivity.viewModel.otcList, null, object : ConvenienceStoreItemListDialogFragment.SelectionCallback {
                            override fun onSelected(pcScheme: PaymentMethodSupportedSchemes) {
                                viewModel.supportedSchemes.value = pcScheme
                                realConfirmPayment(pcScheme.supportedBrand)
                            }
                        })
                    }
                    else -> {
                        msg?.let { ToastHelper.showToast(it, ToastType.FAIL) }
                    }
                }
                // Runs for every error code: it posts a failed result event, resets the button and
                // reloads the order to show its current bills.
                postPaymentResultEvent(false, msg, code, data)
                dataBinding.payButton.stopLoading()
                viewModel.loadData(orderId)
            }

            override fun onProcessStatus(status: ProcessStatus, data: ConfirmPaymentResult) {
                when (status) {
                    // Loading stops before the hand-off. onChallengeResult restarts loading only
                    // when the challenge passed.
                    ProcessStatus.HANDLE_IVS -> {
                        dataBinding.payButton.stopLoading()
                        handleSecurityVerification(
                            data?.extra,
                            "/path/payment/prepayment",
                            bundleOf(
                                "event_id_key" to "orderId",
                                "event_id_value" to orderId,
                                "currency" to "",
                                "price" to viewModel.formattedTotal.value
                            )
                        )
                    }
                    // The failure event is posted at once; the popup's OK opens the method dialog.
                    ProcessStatus.SHOW_PAYMENT_METHOD_DIALOG -> {
                        dataBinding.payButton.stopLoading()
                        showErrorPopup(
                            data?.msg ?: ResourceUtils.getString(R.string.advance_payment_fail),
                            ResourceUtils.getString(R.string.ok)
                        ) {
                            openPaymentMethodDialog()
                        }
                        postPaymentResultEvent(false, data?.msg, data?.code)
                    }
                    // Both the failure event and the order reload wait until the user acknowledges
                    // the popup.
                    ProcessStatus.THREE_DS_FAILED -> {
                        dataBinding.payButton.stopLoading()
                        showErrorPopup(
                            data?.msg ?: ResourceUtils.getString(R.string.advance_payment_fail),
                            ResourceUtils.getString(R.string.ok)
                        ) {
                            postPaymentResultEvent(
                                false,
                                data?.msg ?: ResourceUtils.getString(R.string.advance_payment_fail),
                                data?.code
                            )
                            viewModel.loadData(orderId)
                        }
                    }
                    else -> {}
                }
            }

            // Every success stores the reference id, posts a success event, publishes
            // "PRE_PAY_SUCCESS" with an empty map and finishes this screen.
            override fun onSuccess(data: ConfirmPaymentResult) {
                viewModel.setPaymentReferenceId(data.paymentReferenceId)
                postPaymentResultEvent(true, data.msg, data.code)
                val type = data.paymentIntentResult?.paymentMethod?.type
                // Store payments open the Flutter store details page with JSON-encoded arguments:
                // the request, the response wrapped as a "SUCCESS" ApiResponse, and the store
                // list. Other types open the native result route, and a null intent result opens
                // nothing although the screen still finishes.
                if (type == "PC") {
                    FlutterRouter().openPageByOptions(
                        NavigationRequest.Builder()
                            .setPath("/path/otc_payment_details")
                            .addArgument("parameters", viewModel.paymentIntentReq.value?.toJson())
                            .addArgument("response", ApiResponse("SUCCESS", null, data.paymentIntentResult).toJson())
                            .addArgument("otcList", viewModel.otcList?.toJson())
                            .build(),
                        this@PreConfirmPaymentActivity
                    )
                } else {
                    data.paymentIntentResult?.let {
                        navigateToResult(it)
                    }
                }
                BoostManager.getInstance().launcherConfig.publish("PRE_PAY_SUCCESS", emptyMap())
                this@PreConfirmPaymentActivity.finish()
            }
        })
    }

    override fun onChallengeResult(isSuccess: Boolean, extra: Bundle?) {
        // A failed challenge leaves the pay button idle.
        if (isSuccess) {
            dataBinding.payButton.startLoading()
        }
    }

    /**
     * Same flow as onBankCardSelected, for a bank account.
     */
    override fun onBankAccountSelected(paymentMethodBankAccount: PaymentMethodBankAccount, hasNewCardAdded: Boolean) {
        viewModel.selectedBankAccount.value = paymentMethodBankAccount
        dataBinding.payButton.stopLoading()
        viewModel.loadData(orderId)
    }

    /**
     * Same flow for a convenience-store method.
     */
    override fun onPaymentCardSelected(paymentMethodPC: PaymentMethodPC) {
        viewModel.selectedPc.value = paymentMethodPC
        dataBinding.payButton.stopLoading()
        viewModel.loadData(orderId)
    }

    /**
     * Fetches the config and starts the SDK with the default channel name, or "" when there is
     * none, before loading. On orderResult, SUCCESS shows and renders content, FAILED toasts any
     * message and shows the error state, and RUNNING shows loading.
     */
    override fun initView() {
        globalConfigUtil.fetchGlobalConfig()
        val channelName = AppBridge.instance.countryConfig.getDefaultPaymentChannel()?.name ?: ""
        viewModel.startPaymentSdk(this, channelName, paymentSDKHelper)
        viewModel.loadData(orderId)
        viewModel.orderResult.observe(this) {
            when (it?.status) {
                Status.SUCCESS -> {
                    showContent()
                    renderOrder(it)
                }
                Status.FAILED -> {
                    it?.message?.let { msg -> ToastHelper.showToast(msg, ToastType.FAIL) }
                    showError()
                }
                Status.RUNNING -> {
                    showLoading()
                }
                else -> {
                }
            }
        }
        viewModel.paymentMethodsResp.observe(this) {
            // The debit-card handler runs only while isShowDebitCardDialog is false. Its result,
            // with null taken as false, is stored through setShowDebitCardDialog.
            if (!viewModel.isShowDebitCardDialog) {
                viewModel.setShowDebitCardDialog(
                    AppBridge.instance.countryConfig.getDebitCardHandler().handle(it) ?: false)
            }
        }
    }

    override fun consumeArguments(extras: Bundle?): Boolean {
        // Draws under a transparent status bar. On API 23 and above the light status bar flag
        // replaces the layout-stable flag before the fullscreen flag is or-ed in. Returns true
        // when no order id was passed.
        val decorView = window.decorView
        var option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            option = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        option = option or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        decorView?.systemUiVisibility = option
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        orderId = intent.getStringExtra("orderID") ?: ""
        return orderId.isEmpty()
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(Page.PageName.PrepaymentConfirm, null)
    }

    /**
     * Shows the card in both layouts with its brand icon and last four digits, or "****" when they
     * are missing. The pair is (instrument id, method type). updateNewPaymentMethodLayout also
     * runs for null, re-checking whatever pair an earlier selection left.
     */
    private fun onBankCardLoaded(bankCard: PaymentMethodBankCard?) {
        if (bankCard != null) {
            val card = bankCard
            viewModel.currentPaymentMethod.value = Pair(card.aaclubPaymentInstrumentId, card.paymentMethodType)
            dataBinding.ivPaymentMethodLogo.setImageResource(getCardBankIcon(card.brand))
            dataBinding.noteText.text = getString(R.string.bankcard_number, card.last4 ?: "****")
            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.setImageResource(getCardBankIcon(card.brand))
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.apply {
                text = getString(R.string.new_bankcard_number, card.last4 ?: "****")
                setTextColor(ResourceUtils.getColor(R.color.dark_grey))
            }
            updatePaymentButtons(card.paymentMethodType)
        }
        updateNewPaymentMethodLayout()
    }

    private fun onBankAccountLoaded(account: PaymentMethodBankAccount?) {
        if (account != null) {
            val bankAccount = account
            viewModel.currentPaymentMethod.value = Pair(bankAccount.aaclubPaymentInstrumentId, bankAccount.paymentMethodType)
            dataBinding.ivPaymentMethodLogo.loadImage(bankAccount.bankLogoUrl)
            dataBinding.noteText.text = bankAccount.maskedAccountNo
            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.loadImage(bankAccount.bankLogoUrl)
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.apply {
                text = bankAccount.maskedAccountNo
                setTextColor(ResourceUtils.getColor(R.color.dark_grey))
            }
            updatePaymentButtons(bankAccount.paymentMethodType)
        }
        updateNewPaymentMethodLayout()
    }

    /**
     * A store method has no instrument id, so the pair's first part is null. Only the new layout
     * is updated.
     */
    private fun onPcMethodLoaded(pcMethod: PaymentMethodPC?) {
        if (pcMethod != null) {
            viewModel.currentPaymentMethod.value = Pair(null, pcMethod.paymentMethodType)

            dataBinding.newPaymentMethodLayout.ivNewPaymentMethodLogo.setImageResource(R.drawable.ic_payment_method_pc_r)
            dataBinding.newPaymentMethodLayout.tvNewPaymentMethodNumber.text = ResourceUtils.getString(
                R.string.confirm_page_convenience_store
            )

            updatePaymentButtons(pcMethod.paymentMethodType)
        }
        updateNewPaymentMethodLayout()
    }

    /**
     * There is no method when the pair is null or both parts are empty. In that case the card
     * group is hidden, the change label reads "add" and payAllowed is false. A store pair such as
     * (null, "PC") still counts as a method.
     */
    private fun updateNewPaymentMethodLayout() {
        val isNoPaymentMethod = viewModel.currentPaymentMethod.value?.let {
            it.first.isNullOrEmpty() && it.second.isNullOrEmpty()
        } ?: true
        if (isNoPaymentMethod) {
            dataBinding.newPaymentMethodLayout.groupCard.hideView()
            dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.showView()
            dataBinding.newPaymentMethodLayout.tvChange.text = ResourceUtils.getString(R.string.confirm_page_add)
            viewModel.payAllowed.value = false
        } else {
            dataBinding.newPaymentMethodLayout.groupCard.showView()
            dataBinding.newPaymentMethodLayout.tvNoPaymentMethod.hideView()
            dataBinding.newPaymentMethodLayout.tvChange.text = ResourceUtils.getString(R.string.btn_payment_change)
            viewModel.payAllowed.value = true
        }
    }

    override fun onDestroy() {
        viewModel.startPayment(this)
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_pre_confirm_payment
    }

    override fun initViewBinding(binding: PreConfirmPaymentBinding) {
        // Gives the layout's data binding the view model and hands llContent to the loading
        // helper.
        binding.apply {
            this.viewModel = this@PreConfirmPaymentActivity.viewModel
            initLoadingHelper(llContent)
        }

        binding.toolbar.apply {
            setBackClickListener {
                finish()
            }
            setActionButtonClickListener {
                EventReporter.track(ActionOuterClass.Action.FAQClick)
                WebViewActivity.navigate(
                    this@PreConfirmPaymentActivity,
                    WebViewActivity.Companion.Arguments(
                        AppBridge.instance.countryConfig.getZendesk(),
                        getString(R.string.me_faq)
                    )
                )
            }
        }

        // All three selection observers write the same current-method pair, so the last one to
        // emit decides it.
        viewModel.selectedBankCard.observe(this) {
            onBankCardLoaded(it)
        }
        viewModel.selectedBankAccount.observe(this) {
            onBankAccountLoaded(it)
        }
        viewModel.selectedPc.observe(this) {
            onPcMethodLoaded(it)
        }

        // Sets the starting state before any selection arrives, which is the "add" state unless a
        // pair already exists.
        updateNewPaymentMethodLayout()

        dataBinding.noteText.setUniformAutoSize(dpToPx(10), dpToPx(15))
        dataBinding.titleText.setUniformAutoSize(dpToPx(10), dpToPx(15))

        // Country config shows exactly one of the two method layouts, and both open the same
        // dialog.
        dataBinding.paymentMethodLayout.setVisible(!AppBridge.instance.countryConfig.useNewPaymentMethodLayout())
        dataBinding.newPaymentMethodLayout.root.setVisible(AppBridge.instance.countryConfig.useNewPaymentMethodLayout())

        setClickDebounced(dataBinding.paymentMethodLayout) {
            openPaymentMethodDialog()
        }
        setClickDebounced(dataBinding.newPaymentMethodLayout.tvChange) {
            openPaymentMethodDialog()
        }
    }

    /**
     * A null bill is tracked with the string "null" as its id.
     */
    private fun trackBillClick(isChecked: Boolean, bill: Bill?) {
        EventReporter.track(
            ActionOuterClass.Action.BillClick,
            map = mapOf(
                "billId" to bill?.id.toString(),
                "selected" to isChecked.toString()
            )
        )
    }

    /**
     * Opens the native result page by route, passing the intent result as a serializable extra.
     */
    private fun navigateToResult(paymentIntentResult: PaymentIntentResult?) {
        Logger.debug("navigator " + "/path/payment/prepaymentResultPath")
        ARouter.getInstance().build("/path/payment/prepaymentResultPath")
            .withSerializable("paymentIntentResult", paymentIntentResult).navigation(this)
    }
}
