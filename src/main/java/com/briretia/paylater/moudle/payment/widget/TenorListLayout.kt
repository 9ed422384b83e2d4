/*
 * Builds the repayment schedule rows for a chosen plan, rebuilding all children on each
 * setPaymentPlan call. Tenors 1 and 2 list every bill with InstallmentItemView; longer tenors use
 * InstallmentItemBuilder rows and, when collapsible and not yet expanded, show only the first and
 * last bill with a "more" row between them. Tapping that row sets expanded and rebuilds, and since
 * nothing here clears expanded, later plans on the same instance stay fully listed.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bill
import com.briretia.commonbiz.network.PaymentTenorData
import com.briretia.core.bridge.AppBridge
import com.briretia.core.bridge.PaymentMethodTypes
import com.briretia.core.utils.ResourceUtils

class TenorListLayout(context: Context?, set: AttributeSet?) : TenorListView(context, set) {

    private var expanded = false

    /**
     * Kept so the "more" row's click handler can rebuild with the same method.
     */
    private var currentPaymentMethod: String? = null

    override fun setPaymentPlan(
        paymentPlan: PaymentTenorData,
        tenor: Int,
        collapsible: Boolean,
        paymentMethod: String?
    ) {
        currentPaymentMethod = paymentMethod
        removeAllViews()
        val bills = paymentPlan.bills
        val size = bills.size
        if (tenor == 1 || tenor == 2) {
            for ((i, bill) in bills.withIndex()) {
                val item = InstallmentItemView(this)
                item.bindBill(
                    bill = bill,
                    isRefund = paymentPlan.fullyRefunded,
                    index = i,
                    size = size
                )
                addView(item.getItemView())
            }
        } else {
            for ((i, bill) in bills.withIndex()) {
                // Collapsed: only the first and last bill, with a "more" row after the first
                if (collapsible && !expanded) {
                    // Example: with six bills, indexes 1 to 4 are skipped, leaving bill 0, the
                    // more row and bill 5.
                    if (i != 0 && i != size - 1) {
                        continue
                    }
                    addBillItem(bill, size, i, paymentMethod)
                    if (i == 0) {
                        addMoreButton(paymentPlan, tenor, collapsible)
                    }
                } else {
                    addBillItem(bill, size, i, paymentMethod)
                }
            }
        }
    }

    private fun addBillItem(
        bill: Bill,
        count: Int,
        index: Int,
        paymentMethod: String?
    ) {
        val item = InstallmentItemBuilder(this)
        // Only the first row loses its top line and may get pay-today styling, and only when the
        // country's payment method type is not ZERO; a single bill hides both lines.
        if (index == 0) {
            item.hideTopLine()
            bindBillItem(
                AppBridge.instance.countryConfig.getPaymentMethodType() != PaymentMethodTypes.ZERO,
                bill, item, index, count, paymentMethod
            )
        } else {
            bindBillItem(
                false, bill, item, index, count, paymentMethod
            )
        }
        if (index == count - 1) {
            item.hideBottomLine()
        }
        addView(item.root)
    }

    private fun addMoreButton(paymentPlan: PaymentTenorData, tenor: Int, collapsible: Boolean) {
        val moreView =
            LayoutInflater.from(context).inflate(R.layout.item_more_payments, this, false)
        // Index 1 puts the row right after the first bill, since setPaymentPlan cleared the
        // children and only bill 0 has been added when this runs.
        addView(moreView, 1)
        val moreText = moreView.findViewById<TextView>(R.id.tv_more_payments)
        // Counts the hidden bills: six bills give 6 - 2 = 4.
        moreText.text =
            ResourceUtils.getString(R.string.more_scheduled_payments, paymentPlan.bills.size - 2)
        moreView.setOnClickListener {
            expanded = true
            setPaymentPlan(paymentPlan, tenor, collapsible, currentPaymentMethod)
            trackMoreScheduleClick()
        }
    }

    private fun bindBillItem(
        showPayToday: Boolean,
        bill: Bill,
        item: InstallmentItemBuilder,
        index: Int,
        count: Int,
        paymentMethod: String?
    ) {
        // Shows a 1-based position over the total, e.g. seq 0 of 3 bills gives "1/3".
        val seq = "${bill.seq?.plus(1)}/$count"
        // Three styles: dark pay-today for an eligible first row unless the method is "PC", gray
        // pc_to_pay text for "PC", and gray outgoing state otherwise. Date and amount are set only
        // when their fields are non-null.
        if (showPayToday && paymentMethod != "PC") {
            item.setIndicatorBlack()
            bill.dueDatetimeString?.let { item.setDateDark(it) }
            item.setStateBlack(ResourceUtils.getString(R.string.pay_today_state, seq))
            if (bill.currency != null && bill.amountString != null) {
                item.setAmountDark(bill.currency, bill.amountString)
            }
        } else {
            if (paymentMethod == "PC") {
                item.setIndicatorGray()
                bill.dueDatetimeString?.let { item.setDateGray(it) }
                item.setStateGray(ResourceUtils.getString(R.string.pc_to_pay, seq))
                if (bill.currency != null && bill.amountString != null) {
                    item.setAmountGray(bill.currency, bill.amountString)
                }
            } else {
                item.setIndicatorGray()
                bill.dueDatetimeString?.let { item.setDateGray(it) }
                item.setStateGray(
                    ResourceUtils.getString(R.string.format_order_state_outgoing, seq)
                )
                if (bill.currency != null && bill.amountString != null) {
                    item.setAmountGray(bill.currency, bill.amountString)
                }
            }
        }
    }
}
