/*
 * Shows the user's saved payment methods (cards, bank accounts and empty placeholders), loads them
 * through ManagePaymentMethodViewModel and sends taps to the operate, add or confirmation flows.
 * bind reads an optional prefetched response from the intent, and initLayout wires the views and
 * builds the adapter and decoration. loadPaymentMethods then starts a coroutine whose flow goes to
 * handlePaymentMethodListResult, which stores paymentMethodsResp and toggles the visible sections.
 * That stored response is shared state, read by navigation bundles, router extras,
 * hasAlternativeMethods and getPaymentMethodsData. The list reloads on every resume and after each
 * delete, set-primary or dialog-closed callback.
 */
package com.briretia.payment.v1.paymentMethod.ui

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Route
import com.briretia.commonbiz.network.Button
import com.briretia.commonbiz.network.PaymentMethodBankAccount
import com.briretia.commonbiz.network.PaymentMethodBankCard
import com.briretia.commonbiz.network.PaymentMethodEmpty
import com.briretia.commonbiz.network.PaymentMethodsResp
import com.briretia.commonbiz.network.SuspendConfig
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.network.vo.Resource
import com.briretia.core.network.vo.onError
import com.briretia.core.network.vo.onStart
import com.briretia.core.network.vo.onSuccess
import com.briretia.core.utils.DimenUtils
import com.briretia.core.utils.KeyboardUtils
import com.briretia.core.utils.LoadingDialogUtils
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.hide
import com.briretia.core.utils.setShown
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.show
import com.briretia.core.view.CommonPopup
import com.briretia.paylater.moudle.paymentMethod.data.PaymentMethodContent
import com.briretia.paylater.moudle.paymentMethod.viewModel.ManagePaymentMethodViewModel
import com.briretia.paylater.moudle.paymentMethod.viewModel.isAllMethodsSuspended
import com.briretia.paylater.moudle.paymentService.PaymentServiceLocator
import com.briretia.paylater.utils.GroupSpacingDecoration
import com.briretia.paylater.utils.paymentMethod.PaymentMethodAdapter
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.briretia.paylater.widget.webview.ui.WebViewActivity.Companion.Arguments
import com.briretia.payment.v1.R
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.binding.ManagePaymentMethodBinding
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import payment.PaymentIntentHelper
import proto.ActionOuterClass.Action
import proto.Page.PageName
import java.net.SocketException
import logging.Timber

@Route(path = "/paymentV1/payment_method")
class PaymentMethodListActivity : PaymentMethodListActivityBase<ManagePaymentMethodBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_payment_method_v1

    /**
     * Source of the displayed list; item lookups on click and the decoration both read its
     * getPaymentMethodList value rather than the response.
     */
    private val viewModel: ManagePaymentMethodViewModel by viewModels()
    /**
     * Created in initRecyclerView, so initLayout must run before any result is handled or the
     * lateinit access throws.
     */
    private lateinit var adapter: PaymentMethodAdapter
    private lateinit var itemDecoration: GroupSpacingDecoration
    /**
     * Last response delivered by a successful load; it stays null until the first success, and a
     * null success payload overwrites it with null.
     */
    private var paymentMethodsResp: PaymentMethodsResp? = null
    /**
     * Not assigned in this class; it must be set before the add button is tapped, because reset on
     * an unset lateinit throws.
     */
    lateinit var paymentIntentHelper: PaymentIntentHelper

    /**
     * Read from the "PageStatus" extra in initView; "PENDING_ORDER" turns on the leave
     * confirmation, and the value is forwarded to the add route.
     */
    private lateinit var pageState: String
    private var orderId: String? = null

    /**
     * Returns silently when the config, its cta or its type is null, and only a "POP_UP" type (any
     * case) shows anything.
     */
    private fun showCtaConfig(
        config: SuspendConfig?,
        action: ((Button?) -> Unit)?
    ) {
        val ctaConfig = config?.cta ?: return
        val type = ctaConfig.type ?: return
        val button1 = ctaConfig.buttons?.firstOrNull()
        // With a single button, button2 is null, so the cancel text becomes "" and the cancel
        // listener invokes action with null.
        val button2 = if ((ctaConfig.buttons?.size ?: 0) < 2) {
            null
        } else {
            ctaConfig.buttons!![1]
        }
        if (type.equals("POP_UP", ignoreCase = true)) {
            // The popup has no close icon and ignores back presses, so the user must pick one of
            // the two buttons. It is shown on whatever activity is on top.
            CommonPopup.Builder(this)
                .setTitle(ctaConfig.title ?: "")
                .setContent(ctaConfig.content ?: "")
                .setConfirmText(button1?.title ?: "")
                .setCancelText(button2?.title ?: "")
                .setGravity(Gravity.CENTER_HORIZONTAL)
                .setCloseVisible(false)
                .setBackPressDismiss(false)
                .setConfirmListener({ action?.invoke(button1) })
                .setCancelListener({ action?.invoke(button2) })
                .show(ActivityUtils.getTopActivity())
        }
    }

    /**
     * A null flow does nothing; collect suspends the launching coroutine until the flow completes.
     */
    private suspend fun handlePaymentMethodListResult(resourceFlow: Flow<Resource<PaymentMethodsResp>>?) {
        resourceFlow
            ?.onSuccess {
                LoadingDialogUtils.dismissLoadingDialog(this)
                paymentMethodsResp = it

                it?.let { response ->
                    if (
                        (response.cards?.isEmpty() == true && response.bankAccounts?.isEmpty() == true)
                    ) {
                        dataBinding.rvPaymentMethods.setVisible(false)
                        // The decoration's items come from the view model's current list, not from
                        // the response fields tested above.
                        itemDecoration.setItems(viewModel.getPaymentMethodList().value)
                        setBottomTipVisible(false)
                    } else {
                        dataBinding.rvPaymentMethods.setVisible(true)
                        itemDecoration.setItems(viewModel.getPaymentMethodList().value)
                        setBottomTipVisible(true)
                    }
                    // The debit card prompt is shown only when the response carries an
                    // announcement.
                    dataBinding.llDebitCardPrompt.setShown(
                        it?.displayConfig?.announcement != null
                    )
                    it?.displayConfig?.announcement?.let { announcement ->
                        dataBinding.tvDebitCardTitle.text = announcement.title
                        dataBinding.tvDebitCardContent.text = announcement.content
                    }
                }

                // Success clears any earlier error state on the retry view and hides it.
                dataBinding.crvRetry.showError(null)
                dataBinding.crvRetry.hide()
            }?.onError { e, _, errorMsg ->
                LoadingDialogUtils.dismissLoadingDialog(this)
                // Only socket failures offer the retry view; other errors show a toast when a
                // message exists, and otherwise only dismiss the loading dialog.
                if (e is SocketException) {
                    dataBinding.crvRetry.showError(e)
                    dataBinding.crvRetry.show()
                } else {
                    if (errorMsg != null) {
                        ToastHelper.showToast(errorMsg, ToastType.FAIL)
                    }
                }
            }
            ?.onStart {
                LoadingDialogUtils.showLoadingDialog(this)
            }
            ?.collect()
    }

    /**
     * Takes the response passed in the intent, not a fetched one, so without that extra the FAQ
     * action is never added.
     */
    private fun initLayout(paymentMethodsResp: PaymentMethodsResp?) {
        dataBinding.btnAddPaymentMethod.setOnClickListener {
            onAddPaymentMethodClick(it)
        }

        if (
            paymentMethodsResp?.paymentConfig?.paymentMethodInfo?.any {
                it.paymentMethodType == "USER_BANK_ACCOUNT"
            } == true
        ) {
            dataBinding.toolbar.apply {
                setActionRes(R.mipmap.ic_bar_faq)
                setActionButtonClickListener(
                    listener = {
                        EventReporter.track(Action.FAQClick)
                        WebViewActivity.navigate(
                            this@PaymentMethodListActivity,
                            Arguments(
                                url = AppBridge.instance.countryConfig.getZendesk(),
                                title = getString(R.string.me_faq)
                            )
                        )
                    }
                )
            }
        }

        // Retry reloads with no prefetched data.
        dataBinding.crvRetry.setRetry { loadPaymentMethods() }
        initRecyclerView()
    }

    /**
     * Clears the helper's state, then opens the add route with a null path.
     */
    private fun onAddPaymentMethodClick(view: View) {
        paymentIntentHelper.reset()
        EventReporter.track(Action.AddNewPaymentMethodClick)
        navigateToPaymentRoute(null)
    }

    private fun initRecyclerView() {
        adapter = PaymentMethodAdapter(false, alphaPredicate = PaymentMethodsResp.isSuspend)
        // Clicks are forwarded by position to onPaymentMethodClick.
        adapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(
                adapter,
                view,
                position
            )
        }

        // All gaps are 16dp except the 10dp below group titles.
        itemDecoration = GroupSpacingDecoration(
            horizontalSpacing = DimenUtils.dp(16),
            verticalSpacing = DimenUtils.dp(16),
            titleTopSpacing = DimenUtils.dp(16),
            titleBottomSpacing = DimenUtils.dp(10)
        )
        dataBinding.rvPaymentMethods.addItemDecoration(itemDecoration)
        dataBinding.rvPaymentMethods.adapter = adapter
    }

    private fun navigateToPaymentRoute(type: String?) {
        // Before any successful load this is false, so "hasPrimaryCard" is sent as true.
        val isAllSuspended = paymentMethodsResp?.isAllMethodsSuspended() ?: false

        // The choice is tracked only when a specific method type was tapped.
        if (type != null) {
            EventReporter.track(
                Action.ChooseMethodClick,
                map = mapOf("method" to type)
            )
        }

        val service = PaymentServiceLocator.getRouteService()
        // "payment_switch_status" falls back to "" when there is no response or no switch result.
        service.addPaymentMethods(
            path = type,
            bundle = bundleOf(
                "hasPrimaryCard" to !isAllSuspended,
                "PageStatus" to pageState,
                "orderID" to orderId,
                "payment_switch_status" to (paymentMethodsResp?.switchResult ?: ""),
                "PAYMENT_METHOD_LIST" to paymentMethodsResp
            )
        )
    }

    override fun getPageAnalytics(): ETLocation {
        return ETLocation(PageName.PaymentMethod, null)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        onPaymentMethodClick(position)
    }

    /**
     * The position must be within the view model's current list; a null list leaves aRouter null,
     * so nothing happens.
     */
    private fun onPaymentMethodClick(position: Int) {
        val value = viewModel.getPaymentMethodList().value
        var aRouter: Postcard? = null
        value?.get(position)?.run {
            when (this) {
                is PaymentMethodBankCard -> {
                    EventReporter.track(
                        Action.PaymentMethodClick,
                        map = hashMapOf(
                            "primary" to asDefault.toString(),
                            "paymentMethodId" to aaclubPaymentInstrumentId,
                            "paymentMethodType" to "USER_CARD"
                        )
                    )
                    // A card without a suspend config opens the operate card screen. A suspended
                    // card shows its CTA popup instead, and only a DELETE_PAYMENT_METHOD button
                    // acts.
                    if (this.suspendConfig == null) {
                        val path = "/payment/operate_card"
                        Timber.b("navigator $path")
                        aRouter = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                            .withSerializable(
                                "paymentMethodInfo",
                                PaymentMethodContent(this)
                            )
                    } else {
                        showCtaConfig(suspendConfig, { btn ->
                            when (btn?.cta?.type) {
                                "DELETE_PAYMENT_METHOD" -> {
                                    onDeleteClick(PaymentMethodContent(this))
                                }

                                "DISMISS" -> {
                                }

                                else -> {
                                }
                            }
                        })
                    }
                }

                is PaymentMethodEmpty -> {
                    // Placeholders of the two known types open the add route with that type; any
                    // other type is ignored.
                    if (this.paymentMethodType == "USER_CARD") {
                        navigateToPaymentRoute(this.paymentMethodType)
                    } else if (this.paymentMethodType == "USER_BANK_ACCOUNT") {
                        navigateToPaymentRoute(this.paymentMethodType)
                    }
                }

                is PaymentMethodBankAccount -> {
                    EventReporter.track(
                        Action.PaymentMethodClick,
                        map = hashMapOf(
                            "primary" to asDefault.toString(),
                            "paymentMethodId" to aaclubPaymentInstrumentId,
                            "paymentMethodType" to "USER_BANK_ACCOUNT"
                        )
                    )
                    // Bank accounts open their operate screen with no suspend check.
                    val path = "/payment/operate_bank_account"
                    Timber.b("navigator $path")
                    aRouter = com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path)
                        .withSerializable(
                            "paymentMethodInfo",
                            PaymentMethodContent(this)
                        )
                }
            }
        }

        // True only when capitalAccount is exactly 1; it is passed under the "hasSingleCard" key.
        val hasAlternativeMethods = (paymentMethodsResp?.capitalAccount == 1)

        // The response and flag are attached to whichever postcard was built. Suspended cards and
        // placeholders leave aRouter null, so no navigation happens here.
        aRouter?.withSerializable("payment_methods", paymentMethodsResp)
            ?.withBoolean("hasSingleCard", hasAlternativeMethods)
            ?.navigation()
    }

    /**
     * The bottom tip and the bottom section are always shown opposite each other.
     */
    private fun setBottomTipVisible(isVisible: Boolean) {
        dataBinding.llButtomTip.setVisible(isVisible)
        dataBinding.bottomSection.setVisible(!isVisible)
    }

    /**
     * Sets the secure window flag, requests a light status bar on API 23 and above (layout-stable
     * flag below) and makes the status bar transparent.
     */
    override fun consumeArguments(bundle: Bundle?): Boolean {
        val fit =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        setSecureFlag(true)
        window.decorView?.systemUiVisibility = fit
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    override fun initView() {
        // A missing extra defaults to "NORMAL".
        pageState = intent.getStringExtra("PageStatus") ?: "NORMAL"
        orderId = intent.getStringExtra("orderID")
    }

    override fun onBackPressed() {
        // The confirm ("stay") button does nothing; only the cancel ("leave") button performs the
        // normal back navigation.
        if (pageState == "PENDING_ORDER") {
            CommonPopup.Builder(this)
                .setEventName("LeaveCardInfo")
                .setTitle(getString(R.string.leave_pop_title))
                .setContent(getString(R.string.leave_pop_content))
                .setConfirmText(getString(R.string.leave_pop_stay))
                .setCancelText(getString(R.string.leave))
                .setConfirmListener { }
                .setCancelListener { super.onBackPressed() }
                .show(this)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Reloading on every resume refreshes the list after returning from the operate or add
     * screens.
     */
    override fun onResume() {
        super.onResume()
        loadPaymentMethods()
        KeyboardUtils.hideKeyboardForViews(this, listOf(window.decorView))
    }

    override fun bind(binding: ManagePaymentMethodBinding) {
        binding.viewModel = viewModel
        binding.toolbar.apply {
            // The toolbar back button calls finish directly, so the pending-order popup in
            // onBackPressed is not shown for it.
            setBackClickListener { finish() }
        }

        // The nullable cast yields null when the extra is absent.
        val paymentMethodsInfo =
            intent.getSerializableExtra("PAYMENT_METHOD_LIST") as PaymentMethodsResp?

        initLayout(paymentMethodsInfo)
        // A prefetched response is handed to the view model. onResume still triggers its own load
        // afterward.
        if (paymentMethodsInfo != null) {
            loadPaymentMethods(paymentMethodsInfo)
        }
    }

    /**
     * A null data argument asks the view model to fetch without prefetched content; the local val
     * shadows the parameter and holds the resulting flow.
     */
    private fun loadPaymentMethods(data: PaymentMethodsResp? = null) {
        lifecycleScope.launch {
            val data = viewModel.fetchPaymentMethodList(data)
            handlePaymentMethodListResult(data)
        }
    }

    /**
     * Same rule as the "hasSingleCard" extra: true only when capitalAccount equals 1.
     */
    override fun hasAlternativeMethods(): Boolean {
        return paymentMethodsResp?.capitalAccount == 1
    }

    /**
     * Delete, set-primary and dialog-closed callbacks all reload the whole list.
     */
    override fun onMethodDeleted(method: PaymentMethodContent) {
        loadPaymentMethods()
    }

    override fun onMethodSetPrimary(method: PaymentMethodContent) {
        loadPaymentMethods()
    }

    override fun onDialogClosed() {
        loadPaymentMethods()
    }

    /**
     * Exposes the last successful response, or null before any load succeeds.
     */
    override fun getPaymentMethodsData(): PaymentMethodsResp? = paymentMethodsResp
}
