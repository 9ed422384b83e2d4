/*
 * Shows the user's saved payment methods and reloads them from the view model on every resume and
 * after the delete, set-primary and dismiss callbacks. The empty-state views and the add button
 * are built once in bind through initLayout, according to the country's payment method type, and
 * then the recycler view gets its adapter and spacing decoration. A tap on an item opens the card
 * or bank-account operate screen with the latest response attached, or shows a pop-up for a
 * suspended card. The last successful response in paymentMethodsResp feeds the navigation extras,
 * while pageState and orderId come from the intent and are passed on to the add screens.
 */
package com.briretia.payment.paymentMethod.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import app.payment.binding.ManagePaymentMethodBinding
import payment.PaymentIntentHelper
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.network.Button
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.network.SuspendConfig
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.onComplete
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.dp
import com.briretia.core.utils.hideLoading
import com.briretia.core.utils.setTopMargin
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.showLoading
import com.briretia.core.utils.visibleOrGone
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.moudle.paymentMethod.viewModel.isAllMethodsSuspended
import com.briretia.paylater.utils.GroupSpacingDecoration
import com.briretia.paylater.utils.paymentMethod.PaymentMethodAdapter
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.payment.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import logging.AppLogger
import proto.ActionOuterClass.Action
import proto.Page

/**
 * The activity is responsible for managing the user's payment methods (add, edit, delete, set default).
 */
@Route(path = "/payment/payment_method")
@AndroidEntryPoint
class PaymentMethodListActivity : Hilt_PaymentMethodListActivity<ManagePaymentMethodBinding>() {
    private val viewModel by viewModels<ManagePaymentMethodViewModel>()
    /**
     * Set in initView from the "PageStatus" extra; "PENDING_ORDER" makes back ask for
     * confirmation, and the value is forwarded by navigateTo, so initView must run before either
     * of those.
     */
    private lateinit var pageState: String
    /**
     * Null when the launching intent has no "orderID" extra, and is forwarded as is.
     */
    private var orderId: String? = null
    /**
     * Created in setupRecyclerView during bind and not reassigned afterwards.
     */
    private lateinit var adapter: PaymentMethodAdapter
    /**
     * Also created in setupRecyclerView; handlePaymentMethodListResult passes it the list, so
     * results must not arrive before bind has run.
     */
    private lateinit var itemDecoration: GroupSpacingDecoration
    /**
     * Null until the first successful load; navigateTo, onPaymentMethodClick and
     * getPaymentMethodsResp read whatever value is current.
     */
    private var paymentMethodsResp: PaymentMethodsResp? = null

    /**
     * Reset before each "add new" flow so that flow starts without an earlier intent.
     */
    @Inject lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Marks the window secure, asks for dark status bar icons on API 23 and above (layout-stable
     * flag below that), and makes the status bar transparent.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        setSecureFlag(true)
        val bgLightMode =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        // Plain assignment replaces every system UI flag already set rather than adding to them.
        window?.decorView?.systemUiVisibility = bgLightMode
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        pageState = intent.getStringExtra("PageStatus") ?: "NORMAL"
        orderId = intent.getStringExtra("orderID")
    }

    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.PaymentMethod, null)

    override fun getLayoutId(): Int = R.layout.activity_payment_method

    override fun onBackPressed() {
        // In a pending order the popup's confirm button means stay, and its empty listener just
        // closes the popup; only the cancel button really leaves.
        if (pageState == "PENDING_ORDER") {
            CommonPopup.Builder(this)
                .setEventName("LeaveCardInfo")
                .setTitle(getString(R.string.leave_pop_title))
                .setContent(getString(R.string.leave_pop_content))
                .setConfirmText(getString(R.string.leave_pop_stay))
                .setCancelText(getString(R.string.leave))
                .setConfirmListener {
                }
                .setCancelListener {
                    super.onBackPressed()
                }
                .show(this)
        } else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on each resume picks up changes made on the add or operate screens after the
        // user returns here.
        loadPaymentMethods()
        KeyboardUtils.hideKeyboardForViews(this, listOf(window.decorView))
    }

    override fun bind(binding: ManagePaymentMethodBinding) {
        binding.viewModel = viewModel

        // Set up toolbar back click listener
        binding.toolbar.setBackClickListener { finish() }

        initLayout()
    }

    private fun onPaymentMethodClick(position: Int) {
        // Positions index the view model's current list, so they must line up with the adapter's
        // items; with no list yet the tap is ignored.
        val contactInfos: List<Serializable> = viewModel.getPaymentMethodList().value ?: return
        val postcard: Postcard? =
            when (val info = contactInfos[position]) {
                is PaymentMethodBankCard -> {
                    EventReporter.track(
                        Action.PaymentMethodClick,
                        map = mapOf(
                            "primary" to "${info.asDefault}",
                            "paymentMethodId" to info.aaclubPaymentInstrumentId,
                            "paymentMethodType" to "USER_CARD",
                        ),
                    )
                    // Only a card with no suspend config navigates; a suspended card gets the
                    // pop-up and a null postcard, so nothing is opened.
                    if (info.suspendConfig == null) {
                        AppLogger.log("navigator /payment/operate_card")
                        ARouter.getInstance().build("/payment/operate_card")
                            .withSerializable("paymentMethodInfo", PaymentMethodContent(info))
                    } else {
                        // "DELETE_PAYMENT_METHOD" starts the delete handling for this card, while
                        // "DISMISS" or any other button type does nothing.
                        showCtaConfig(info.suspendConfig) { button ->
                            when (button?.cta?.type) {
                                "DELETE_PAYMENT_METHOD" -> handleContentClick(PaymentMethodContent(info))
                                "DISMISS" -> {}
                            }
                        }
                        null
                    }
                }
                is PaymentMethodBankAccount -> {
                    EventReporter.track(
                        Action.PaymentMethodClick,
                        map = mapOf(
                            "primary" to "${info.asDefault}",
                            "paymentMethodId" to info.aaclubPaymentInstrumentId,
                            "paymentMethodType" to "USER_BANK_ACCOUNT",
                        ),
                    )
                    AppLogger.log("navigator /payment/operate_bank_account")
                    ARouter.getInstance().build("/payment/operate_bank_account")
                        .withSerializable("paymentMethodInfo", PaymentMethodContent(info))
                }
                else -> null
            }

        // True only when capitalAccount is exactly 1; a value of 2, or no response yet, gives
        // false.
        val hasSingleCard = paymentMethodsResp?.capitalAccount == 1
        // A null postcard (suspended card or another item type) skips the whole chain, so nothing
        // opens.
        postcard?.withSerializable("payment_methods", paymentMethodsResp)
            ?.withBoolean("hasSingleCard", hasSingleCard)
            ?.navigation()
    }

    private fun initLayout() {
        // init layout depends on paymentMethodType value
        when (AppBridge.instance.countryConfig.getPaymentMethodType()) {
            PaymentMethodTypes.ONE -> {
                // Inflating with attachToRoot false and then calling addView keeps the layout
                // params that come from the parent.
                dataBinding.layoutEmptyPaymentMethod.addView(
                    LayoutInflater.from(this).inflate(R.layout.layout_empty_bank_card, dataBinding.layoutEmptyPaymentMethod, false),
                )
                dataBinding.btnAddPaymentMethod.setOnClickListener(::onAddCardClick)
            }
            PaymentMethodTypes.MULTI -> {
                // set add payment method button text
                dataBinding.btnAddPaymentMethod.text = ResourceUtils.getString(R.string.payment_method_add_bank_account)
                val bankAccountLayout = LayoutInflater.from(this).inflate(R.layout.layout_empty_bank_account, dataBinding.layoutEmptyPaymentMethod, false)
                // set margin top 10dp
                bankAccountLayout.setTopMargin(10.dp)
                // Choosing a bank account goes to the same route as adding one, but without
                // resetting paymentIntentHelper.
                bankAccountLayout.setOnClickListener(::onChooseBankAccountClick)
                dataBinding.layoutEmptyPaymentMethod.addView(bankAccountLayout)
                dataBinding.btnAddPaymentMethod.setOnClickListener(::onAddBankAccountClick)

                dataBinding.toolbar.apply {
                    setActionRes(R.mipmap.ic_bar_faq)
                    setActionButtonClickListener {
                        EventReporter.track(Action.FAQClick)
                        // Opens the FAQ in the in-app web view at the country's Zendesk URL.
                        WebViewActivity.navigate(
                            this@PaymentMethodListActivity,
                            WebViewActivity.Companion.Arguments(
                                url = AppBridge.instance.countryConfig.getZendesk(),
                                title = getString(R.string.me_faq),
                            ),
                        )
                    }
                }
            }
            else -> {
            }
        }
        // Runs for every payment method type, so adapter and itemDecoration are always
        // initialised.
        setupRecyclerView()
    }

    // Setup RecyclerView
    private fun setupRecyclerView() {
        adapter =
            PaymentMethodAdapter(
                false,
                alphaPredicate = PaymentMethodsResp.isSuspend,
            )
        // The adapter and view arguments are ignored; only the position is used, read against the
        // view model's list.
        adapter.setOnItemClickListener(::onAdapterItemClick)
        itemDecoration =
            GroupSpacingDecoration(
                horizontalSpacing = 16.dp,
                verticalSpacing = 16.dp,
                titleTopSpacing = 16.dp,
                titleBottomSpacing = 10.dp,
            )
        dataBinding.rvPaymentMethods.addItemDecoration(itemDecoration)
        dataBinding.rvPaymentMethods.adapter = adapter
    }

    private fun onAdapterItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        onPaymentMethodClick(position)
    }

    private fun onAddCardClick(view: View) {
        paymentIntentHelper.reset()
        EventReporter.track(Action.AddNewPaymentMethodClick)
        navigateTo("/payment/card")
    }

    private fun onChooseBankAccountClick(view: View) {
        EventReporter.track(Action.ChooseMethodClick, map = mapOf("method" to "USER_BANK_ACCOUNT"))
        navigateTo("/payment/bank_account")
    }
    private fun onAddBankAccountClick(view: View) {
        paymentIntentHelper.reset()
        EventReporter.track(Action.AddNewPaymentMethodClick)
        navigateTo("/payment/bank_account")
    }

    private fun navigateTo(path: String) {
        // With no response yet, allSuspended is false, so hasPrimaryCard is sent as true; it is
        // false only when the response says all methods are suspended.
        val allSuspended = paymentMethodsResp?.isAllMethodsSuspended() ?: false
        AppLogger.log("navigator $path")
        ARouter.getInstance().build(path)
            .withBoolean("hasPrimaryCard", !allSuspended)
            .withString("PageStatus", pageState)
            .withString("orderID", orderId)
            .navigation()
    }

    private fun loadPaymentMethods() {
        // Each call starts a new coroutine tied to the activity lifecycle, so repeated calls (for
        // example resume right after a delete) can collect at the same time.
        lifecycleScope.launch {
            val paymentMethodsFlow = viewModel.fetchPaymentMethodList()
            handlePaymentMethodListResult(paymentMethodsFlow)
        }
    }

    /**
     * A null flow from the view model means nothing is collected and the views stay as they were.
     */
    private suspend fun handlePaymentMethodListResult(paymentMethodsFlow: Flow<Resource<PaymentMethodsResp>>?) {
        paymentMethodsFlow?.onSuccess { response ->
            hideLoading()
            paymentMethodsResp = response
            // The first branch needs both lists non-null and empty; cards = null with bankAccounts
            // = [] falls into the else branch.
            if (paymentMethodsResp != null) {
                paymentMethodsResp?.let { resp ->
                    if (resp.cards?.isEmpty() == true && resp.bankAccounts?.isEmpty() == true) {
                        // No bank cards available
                        dataBinding.layoutEmptyPaymentMethod.setVisible(false)
                        dataBinding.rvPaymentMethods.setVisible(true)
                        // In this branch the bottom tip is shown for every type except MULTI,
                        // which shows bottomSection instead.
                        updateBottomSection(
                            AppBridge.instance.countryConfig.getPaymentMethodType() != PaymentMethodTypes.MULTI,
                        )
                    } else {
                        dataBinding.layoutEmptyPaymentMethod.setVisible(true)
                        dataBinding.rvPaymentMethods.setVisible(false)
                        // The decoration receives the view model's list, not the raw response, so
                        // its group spacing follows the same items the adapter uses.
                        itemDecoration.setItems(viewModel.getPaymentMethodList().value)
                        updateBottomSection(true)
                    }
                    // update debit card tip info
                    response?.displayConfig?.announcement?.also { announcement ->
                        dataBinding.llDebitCardPrompt.visibleOrGone(true)
                        dataBinding.tvDebitCardTitle.text = announcement.title
                        dataBinding.tvDebitCardContent.text = announcement.content
                    } ?: run {
                        dataBinding.llDebitCardPrompt.visibleOrGone(false)
                    }
                }
            }
        }?.onError { _, _, _ ->
            hideLoading()
        }?.onComplete {
            showLoading()
        }?.collect()
    }

    private fun updateBottomSection(isVisible: Boolean) {
        // The tip and the bottom section are mutually exclusive: true shows the tip and hides the
        // section, false does the reverse.
        dataBinding.llButtomTip.setVisible(isVisible)
        dataBinding.bottomSection.setVisible(!isVisible)
    }

    private fun showCtaConfig(
        config: SuspendConfig?,
        action: ((Button?) -> Unit)?,
    ) {
        // Shows a pop-up only when the CTA type is "POP_UP" in any letter case; a null config,
        // null CTA or any other type does nothing.
        config?.cta?.let { cta ->
            if (!"POP_UP".equals(cta.type, true)) return
            val buttons = cta.buttons
            // The first button is confirm and the second is cancel; a missing one gets empty text,
            // and its listener passes null to action.
            val confirm = buttons?.getOrNull(0)
            val cancel = buttons?.getOrNull(1)
            // The pop-up has no close button and back does not dismiss it, so the user must pick
            // one of the two buttons; it is shown on the top activity.
            CommonPopup.Builder(this)
                .setTitle(cta.title ?: "")
                .setContent(cta.content ?: "")
                .setConfirmText(confirm?.title ?: "")
                .setCancelText(cancel?.title ?: "")
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setCloseVisible(false)
                .setBackPressDismiss(false)
                .setConfirmListener { action?.invoke(confirm) }
                .setCancelListener { action?.invoke(cancel) }
                .show(ActivityUtils.getTopActivity())
        }
    }

    /**
     * True for zero or one methods (including no list yet) and false from two upward; for example,
     * a list of 2 gives false.
     */
    override fun hasDefaultPaymentMethod(): Boolean = (viewModel.getPaymentMethodList().value?.size ?: 0) <= 1

    /**
     * Deleting, setting a primary method or dismissing each triggers a full reload instead of
     * editing the list in place.
     */
    override fun onDeleteCompleted(method: PaymentMethodContent) {
        loadPaymentMethods()
    }

    override fun onSetPrimaryCompleted(method: PaymentMethodContent) {
        loadPaymentMethods()
    }

    override fun onDismissed() {
        loadPaymentMethods()
    }

    override fun getPaymentMethodsResp(): PaymentMethodsResp? = paymentMethodsResp
}
