/*
 * Shows the details of one order. onResume asks OrderDetailsViewModel to load the order named by
 * the "orderID" intent extra, and initView observes the resulting orderDetail pair. Each emission
 * either shows the error and closes the screen, or fills the views in turn: merchant header,
 * discount and fee rows, total payable, bill state, pay-now section and agreement links. Because a
 * load starts on every resume, the observer can bind the same views many times. So containers are
 * cleared before views are added, and listeners are reassigned rather than stacked.
 */
package com.briretia.paylater.moudle.order.ui

import com.briretia.commonbiz.mvvm.base.BaseBindingActivity
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.cache.GlobalConfigUtil
import com.briretia.commonbiz.network.BillStatus
import com.briretia.commonbiz.network.LoanAgreement
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.utils.buildRenderPdfUrl
import com.briretia.commonbiz.utils.openWebViewWithTag
import com.briretia.core.analytics.ETLocation
import com.briretia.core.analytics.EventReporter
import com.briretia.core.bridge.AppBridge
import com.briretia.core.utils.ToastHelper
import com.briretia.core.utils.ToastType
import com.briretia.core.utils.color
import com.briretia.core.utils.dp
import com.briretia.core.utils.dp2Px
import com.briretia.core.utils.hide
import com.briretia.core.utils.setOnDebounceClickListener
import com.briretia.core.utils.setVisible
import com.briretia.core.utils.setVisibleInvisible
import com.briretia.core.utils.show
import com.briretia.core.utils.string
import com.briretia.paylater.deeplink.DeepLinkHandler
import com.briretia.paylater.moudle.order.ui.viewmodel.OrderDetailsViewModel
import com.briretia.paylater.moudle.payment.widget.OrderItemHolder
import com.briretia.paylater.moudle.payment.widget.PostPayResultView
import com.briretia.paylater.moudle.payment.widget.ServiceFeeDescDialogFragment
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.loadMerchantImage
import com.briretia.paylater.widget.webview.ui.WebViewActivity
import com.blankj.utilcode.util.SpanUtils
import app.databinding.OrderDetailsBinding
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import proto.ActionOuterClass.Action
import proto.Page
import logging.Timber

/**
 * Registered with ARouter under this path; the screen expects a string extra "orderID", which
 * onResume reads.
 */
@Route(path = "/path/order_details")
class OrderDetailsActivity : HiltOrderDetailsActivity<OrderDetailsBinding>() {

    /**
     * Scoped to this activity by viewModels(), so the loaded order survives configuration changes.
     */
    private val viewModel: OrderDetailsViewModel by viewModels()

    @Inject
    lateinit var globalConfigUtil: GlobalConfigUtil

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    /**
     * Values are compared as strings, so "100" and "100.00" count as different. When they match,
     * only the payable amount is shown at 15dp in dark grey. Otherwise, for example amount
     * "100.00" and payable "85.00", it shows a 12dp struck-through symbol plus "100.00", an 8dp
     * gap, then the symbol plus "85.00" at 15dp.
     */
    private fun formatAmount(payable: String, amount: String, currency: String): CharSequence {
        if (payable == amount) {
            return SpanUtils.with(null)
                .append(getCurrencySymbol(currency) + payable)
                .setForegroundColor(R.color.dark_grey.color)
                .setFontSize(15f.dp2Px())
                .create()
        }
        return SpanUtils.with(null)
            .append(getCurrencySymbol(currency) + amount)
            .setForegroundColor(R.color.bg_dark_grey.color)
            .setStrikethrough()
            .setFontSize(12f.dp2Px())
            .appendSpace(8f.dp2Px())
            .append(getCurrencySymbol(currency) + payable)
            .setForegroundColor(R.color.dark_grey.color)
            .setFontSize(15f.dp2Px())
            .create()
    }

    /**
     * A null list leaves priceView as it is. An empty list still formats the template with an
     * empty join and adds no links. Each template code becomes a clickable span at its first
     * occurrence in the formatted text, opening the rendered PDF of that agreement.
     */
    private fun setLoanAgreements(loanAgreements: List<LoanAgreement>?) {
        if (loanAgreements != null) {
            val contractsText = loanAgreements.joinToString(", ") { it.templateCode }
            val contracts = R.string.bill_detail_contracts_template.string(contractsText)
            val spannable = SpannableString(contracts)

            for (contract in loanAgreements) {
                val startIndex = contracts.indexOf(contract.templateCode)
                spannable.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(widget: View) {
                            openWebViewWithTag(
                                this@OrderDetailsActivity,
                                buildRenderPdfUrl(contract.url),
                                contract.templateCode,
                                trackPageName = "ORDER_DETAIL"
                            )
                        }

                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            // Link text takes priceView's own current text color, underlined, so
                            // links differ from plain text only by the underline.
                            ds.color = dataBinding.priceView.currentTextColor
                            ds.isUnderlineText = true // 是否需要下滑线
                        }
                    },
                    startIndex,
                    startIndex + contract.templateCode.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }

            // Without a LinkMovementMethod, taps on the TextView never reach the
            // ClickableSpan.onClick handlers.
            dataBinding.priceView.movementMethod = LinkMovementMethod()
            dataBinding.priceView.text = spannable
        }
    }

    /**
     * A tenor of exactly 1 gets the single-bill result view; every other tenor value gets the
     * per-installment list built by OrderItemHolder.
     */
    private fun bindOrderState(order: Order) {
        if (order.tenor == 1) {
            bindSingleBill(order)
        } else {
            addOrderItems(dataBinding.ordersStateContainer, order)
        }
    }

    private fun addOrderItems(linearLayout: LinearLayout, order: Order) {
        // Clearing first keeps repeated observer runs from appending a second copy of the
        // installment list.
        linearLayout.removeAllViews()
        OrderItemHolder.bindTenorList(linearLayout, order)
    }

    /**
     * The view is added to the container before it is filled. The date text is taken from the
     * first bill's due date string, or is empty when there are no bills. Only the overdue status
     * also turns the date red; refunded and paid reuse the same due-date string inside their own
     * message.
     */
    private fun bindSingleBill(order: Order?) {
        dataBinding.ordersStateContainer.run {
            removeAllViews()

            PostPayResultView(this@OrderDetailsActivity)
                .apply {
                    this@run.addView(this)
                    val bill = order?.bills?.firstOrNull()
                    val dueDate = bill?.dueDatetimeString ?: ""
                    setDada(order)
                    val billDate = when (order?.status) {
                        BillStatus.overdue() -> {
                            this.setDateColor(R.color.text_red)
                            R.string.bill_overdue_on.string(dueDate)
                        }

                        BillStatus.refunded() -> {
                            R.string.bill_refunded_on.string(dueDate)
                        }

                        BillStatus.paid() -> {
                            R.string.bill_paid_on.string(dueDate)
                        }

                        else -> {
                            R.string.bill_due_on.string(dueDate)
                        }
                    }
                    setDate(billDate)
                }
        }
    }

    /**
     * On API 23 and up, the status bar gets dark icons; below that only a stable layout is
     * requested. In both cases content is laid out under the now transparent status bar.
     */
    override fun consumeArguments(savedInstanceState: Bundle?): Boolean {
        val visibility =
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }) or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // 此处采用系统api进行状态栏的适配。
        window.decorView?.systemUiVisibility = visibility
        window.statusBarColor = ContextCompat.getColor(this, android.R.color.transparent)
        return false
    }

    /**
     * The toolbar back button closes the screen; the action button logs an FAQ click and opens the
     * country's Zendesk URL in a web view titled with the FAQ string.
     */
    override fun initViewBinding(binding: OrderDetailsBinding) {
        binding.toolbar.run {
            setBackClickListener { finish() }
            setActionButtonClickListener {
                EventReporter.track(Action.FAQClick)
                WebViewActivity.navigate(
                    this@OrderDetailsActivity,
                    WebViewActivity.Companion.Arguments(
                        url = AppBridge.instance.countryConfig.getZendesk(),
                        title = getString(R.string.me_faq)
                    ),
                )
            }
        }

        // The unit is px, so the 10–17 bounds pass through .dp and step by 1 pixel.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(dataBinding.messageView, 10.dp, 17.dp, 1, TypedValue.COMPLEX_UNIT_PX)
    }

    /**
     * Analytics for this screen are reported under the BillDetails page name.
     */
    override fun getPageAnalytics(): ETLocation = ETLocation(Page.PageName.BillDetails, null)

    /**
     * Loading on every resume refreshes the order after returning from another screen, such as
     * prepayment. A missing extra is sent as an empty ID rather than null.
     */
    override fun onResume() {
        super.onResume()

        viewModel.loadOrderDetail(intent.getStringExtra("orderID").orEmpty())
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The pair holds the order first and an optional error message second; a null order shows
        // the message as a failure toast, if any, then finishes.
        viewModel.orderDetail.observe(this@OrderDetailsActivity) {
            if (it.first == null) {
                it.second?.let { msg -> ToastHelper.showToast(msg, ToastType.FAIL) }
                finish()
                return@observe
            }

            val data = it.first!!

            dataBinding.orderDetailImg.loadMerchantImage(data.merchant.logoUrl)
            // 判断商户落地页是否打开
            if (globalConfigUtil.loadCachedConfig()?.showMerchants == true) {
                // The merchant logo becomes clickable only when the cached config exists and
                // showMerchants is true; a missing cached config leaves it inert.
                dataBinding.orderDetailImg.setOnDebounceClickListener {
                    EventReporter.track(
                        action = Action.MerchantBrandClick,
                        map = mapOf(
                            "merchantBrandId" to data.merchant.merchantBrandId,
                            "orderId" to data.id,
                        ),
                    )
                    val path = "/path/NewMerchantHomePageActivity"
                    Timber.d("navigator $path")
                    ARouter.getInstance()
                        .build(path)
                        .withString("merchantBrandId", data.merchant.merchantBrandId)
                        .navigation()
                }
            }

            dataBinding.messageView.text = data.merchant.name
            dataBinding.titleView.text = data.createTimeString ?: ""

            dataBinding.contentBinding.orderIdHint.text = getString(R.string.order_id_hint)
            dataBinding.contentBinding.orderIdId.text = data.id

            // voucher
            if (data.appliedVoucher()) {
                dataBinding.contentBinding.voucherLayout.setVisible(true)
                dataBinding.contentBinding.voucherDiscount.text =
                    "-" + getCurrencySymbol(data.currency) + data.voucherDiscount
            } else {
                dataBinding.contentBinding.voucherLayout.setVisible(false)
            }

            // atome plus
            if (viewModel.isLoyaltyShow && data.appliedAtomePlus()) {
                dataBinding.contentBinding.pointsLayout.setVisible(true)
                dataBinding.contentBinding.atomePointsDiscount.text =
                    "-" + getCurrencySymbol(data.currency) + data.atomePlusDiscount
            } else {
                dataBinding.contentBinding.pointsLayout.setVisible(false)
            }

            // processing fee
            if (data.processingFee.isNullOrEmpty()) {
                dataBinding.contentBinding.processingFeeLayout.setVisible(false)
            } else {
                dataBinding.contentBinding.processingFeeLayout.setVisible(true)
                dataBinding.contentBinding.processingFeeHint.text = getString(R.string.processing_fee)
                dataBinding.contentBinding.processingFeeNum.text =
                    getCurrencySymbol(data.currency) + data.processingFee
                dataBinding.contentBinding.ivServiceFeeTip.setOnClickListener {
                    showServiceFeeDesc(data)
                }
            }

            val orderPrice = data.amountString ?: ""
            dataBinding.contentBinding.orderAmountHint.text = getString(R.string.order_amount)
            dataBinding.contentBinding.orderAmountNum.text =
                getCurrencySymbol(data.currency) + orderPrice

            // When payableAmount is null, the loan amount stands in as the total payable passed to
            // formatAmount.
            val totalPrice = data.payableAmount ?: data.loanAmount
            val amountText = formatAmount(
                payable = totalPrice,
                amount = orderPrice,
                currency = data.currency,
            )

            dataBinding.contentBinding.totalPayableHint.text = getString(R.string.total_payable)
            dataBinding.contentBinding.totalPayableNum.text = amountText

            // The gift card link is shown only for outlets flagged true that also have a non-empty
            // action URL. The click handler returns early on a null URL and runs the deep link on
            // the main thread in lifecycleScope, which ties it to this activity's lifecycle.
            val hasGiftCard = data.merchant.cusInfo?.neutrinoOutlet == true
            dataBinding.tvGiftCardDetail.setVisible(hasGiftCard && !data.merchantActionUrl.isNullOrEmpty())
            dataBinding.tvGiftCardDetail.setOnDebounceClickListener {
                val actionUrl = data.merchantActionUrl ?: return@setOnDebounceClickListener
                lifecycleScope.launch(Dispatchers.Main) {
                    deepLinkHandler.handleUrlString(actionUrl)
                    EventReporter.track(Action.SeeGiftCardDetailsClick, map = mapOf("orderId" to data.id))
                }
            }

            bindOrderState(data)

            // Pay-now appears only when the country enables prepayment, at least one bill is due
            // and none is overdue. For example, bills [due, paid] show it, while [due, overdue] or
            // [paid] hide it.
            if (AppBridge.instance.countryConfig.isPrepaymentEnabled()) {
                // 未逾期
                val dueBills = data.bills?.filter {
                    it.status == BillStatus.due()
                }

                // 不存在逾期
                val overdueBills = data.bills?.filter {
                    it.status == BillStatus.overdue()
                }
                if (dueBills?.isNotEmpty() == true && overdueBills.isNullOrEmpty()) {
                    dataBinding.flPayNow.show()
                    // A null canRepayInAdvance counts as false. The tip is made invisible rather
                    // than gone, so the layout keeps its space, and the tip shows the number of
                    // days from repayInAdvanceDays.
                    val canRepay = data.canRepayInAdvance == true
                    if (canRepay) {
                        dataBinding.tvUnableRepayTip.setVisibleInvisible(false)
                        dataBinding.actionButton.isEnabled = true
                    } else {
                        dataBinding.tvUnableRepayTip.setVisibleInvisible(true)
                        dataBinding.tvUnableRepayTip.text =
                            R.string.bill_can_repay_advance.string(data.repayInAdvanceDays.toString())
                        dataBinding.actionButton.isEnabled = false
                    }
                    // Sent each time the section is shown, recording whether the button was
                    // enabled for this order.
                    EventReporter.track(
                        action = Action.PageRequestResult,
                        isCompatibility = true,
                        map = mapOf(
                            "paynowButton" to if (canRepay) "enable" else "disable",
                            "orderId" to data.id,
                        ),
                    )
                } else {
                    dataBinding.flPayNow.hide()
                }
            } else {
                dataBinding.flPayNow.hide()
            }

            // 设置合同信息
            setLoanAgreements(data.loanAgreements)

            // The listener is set even when the pay-now section is hidden; it opens the prepayment
            // screen with the same "orderID" extra key this screen reads.
            dataBinding.actionButton.setOnDebounceClickListener {
                EventReporter.track(Action.PayNowClick, map = mapOf("orderId" to data.id))
                val path = "/path/payment/prepayment"
                Timber.d("navigator $path")
                ARouter.getInstance().build(path)
                    .withString("orderID", data.id).navigation()
            }
        }
    }

    /**
     * A null processing fee rate reaches the dialog as an empty string.
     */
    private fun showServiceFeeDesc(order: Order) {
        ServiceFeeDescDialogFragment
            .show(supportFragmentManager, order.processingFeeRate.orEmpty())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_order_details
    }
}
