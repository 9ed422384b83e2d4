/*
 * Shows the screen confirming a successful prepayment, built from a PaymentIntentResult that
 * ARouter injects before the superclass's onCreate runs. setupExtraViews fills
 * ordersStateContainer with the order summary and wires the close icon to onOkClick. The summary
 * rebuilds itself whenever its more/less control is tapped, flipping between a short form and one
 * that adds tenor details. Back presses are ignored, and the screen closes only by finishing,
 * which also schedules a review prompt on whatever activity is on top one second later.
 */
package com.briretia.paylater.moudle.payment.confirm

import android.os.Bundle
import android.os.Handler
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.commonbiz.network.PaymentIntentResult
import com.briretia.commonbiz.utils.promptReviewIfDue
import com.briretia.core.analytics.ETLocation
import com.briretia.core.utils.clickWithInterval
import com.briretia.core.utils.colorOf
import com.briretia.core.utils.stringOf
import com.briretia.paylater.moudle.payment.result.ui.viewModel.BasePaymentResultViewModel
import com.briretia.paylater.moudle.payment.result.ui.viewModel.PrePaymentSuccessViewModel
import com.briretia.paylater.moudle.payment.widget.OrderItemHolder
import com.briretia.paylater.utils.getCurrencySymbol
import com.blankj.utilcode.util.ActivityUtils
import app.databinding.PaymentResultBinding
import proto.Page

@Route(path = "/path/payment/prepaymentResultPath")
class NewPrePaymentSuccessActivity : NewPrePaymentSuccessActivityBase() {

    /**
     * Injected in onCreate from the route extra "paymentIntentResult"; getPageId,
     * bindBaseOrderInfo and setupExtraViews all read it, so it must be set before any of them run.
     */
    @Autowired(name = "paymentIntentResult")
    lateinit var paymentIntentResult: PaymentIntentResult

    /**
     * Starts collapsed and is not saved, so a recreated activity shows the short summary again.
     */
    private var expanded = false

    private val viewModel2: PrePaymentSuccessViewModel by viewModels()

    companion object {
        private const val logTag = "PRE_PAY_SUCCESS"
    }

    /**
     * Clears the container first so each toggle redraws rather than appends; e.g. collapsed shows
     * three rows plus divider and toggle, and a tap sets expanded and reruns this to add the tenor
     * rows.
     */
    private fun bindOrderInfo(order: Order) {
        val container = (dataBinding as PaymentResultBinding).ordersStateContainer
        container.removeAllViews()
        if (expanded) {
            bindTenorInfo(order)
        } else {
            bindBaseOrderInfo(order)
        }
        OrderItemHolder.appendDivider(container)
        OrderItemHolder.appendMoreOrLess(container, expanded) {
            expanded = !expanded
            bindOrderInfo(order)
        }
    }

    private fun bindTenorInfo(order: Order) {
        val container = (dataBinding as PaymentResultBinding).ordersStateContainer
        bindBaseOrderInfo(order)
        OrderItemHolder.appendDivider(container)
        // A tenor of exactly 1 gets a single details block; every other value, including 0, goes
        // to the tenor list.
        if (order.tenor == 1) {
            OrderItemHolder.appendOrderDetails(container, order)
        } else {
            OrderItemHolder.bindTenorList(container, order)
        }
    }

    /**
     * A missing merchant name or order id shows as an empty value; the paid amount comes from the
     * payment result, not the order, as currency symbol followed by amountString.
     */
    private fun bindBaseOrderInfo(order: Order) {
        val container = (dataBinding as PaymentResultBinding).ordersStateContainer
        OrderItemHolder.appendItem(
            container,
            getString(R.string.merchant),
            order.merchant?.name ?: "",
            colorOf(R.color.text_dark_gray)
        )
        OrderItemHolder.appendDivider(container)
        OrderItemHolder.appendItem(
            container,
            getString(R.string.order_id_hint),
            order.id ?: "",
            colorOf(R.color.text_dark_gray)
        )
        OrderItemHolder.appendDivider(container)
        OrderItemHolder.appendItem(
            container,
            getString(R.string.order_state_paid_today),
            getCurrencySymbol(paymentIntentResult.currency) + paymentIntentResult.amountString,
            colorOf(R.color.text_dark_gray)
        )
    }

    private val handler = Handler()

    private fun dismissTopPopup() {
        val currentActivity = ActivityUtils.getTopActivity()
        currentActivity?.let {
            promptReviewIfDue(it)
        }
    }

    override fun setupExtraViews() {
        // The countdown text is fixed to the plain OK label on this screen.
        viewModel2.countdownText.value = stringOf(R.string.ok)
        bindOrderInfo(paymentIntentResult.extra.orderDetail)
        (dataBinding as PaymentResultBinding).closeIcon.clickWithInterval {
            onOkClick()
        }
    }

    override fun onOkClick() {
        // finish() runs first, so the review prompt fires 1000 ms after this activity is gone. It
        // acts on whatever activity ActivityUtils.getTopActivity() returns then, and does nothing if that is null.
        handler.postDelayed({
            dismissTopPopup()
        }, 1000)
        finish()
    }

    /**
     * Back is swallowed, so the close icon's click through onOkClick is the way out here.
     */
    override fun onBackPressed() {
        /* Not close when pressed back */
    }

    override fun getPageAnalytics(): ETLocation {
        // getPageId() may return null, in which case toString() records the text "null".
        return ETLocation(Page.PageName.PrepaymentResult, mapOf("orderId" to getPageId().toString()))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before super.onCreate so the lateinit field is set; reading it earlier throws
        // UninitializedPropertyAccessException.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getPageId(): String? {
        return paymentIntentResult.extra.orderDetail.id
    }

    override fun getPageName(): String {
        return "PRE_REPAYMENT"
    }

    override fun getSource(): String {
        return "REPAYMENT"
    }

    override fun getDescription(): String {
        return stringOf(R.string.prepayment_result_payment_successful)
    }

    /**
     * Returns the instance delegated by viewModels(), so it is the same object whose countdownText
     * setupExtraViews sets.
     */
    override fun createViewModel(): BasePaymentResultViewModel {
        return viewModel2
    }
}
