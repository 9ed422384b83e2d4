/*
 * Renders a payment plan as a vertical list of InstallmentItemHolder rows. The list can be
 * collapsed to the first and last bill, with a tappable row between them that states how many are
 * hidden. Tapping that row sets expanded and re-runs setPaymentPlan with the saved planType, so
 * the whole list is rebuilt rather than patched. fillBillRow decides each row's date, amount,
 * state text and highlight.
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
import com.briretia.core.utils.getString
import com.briretia.paylater.utils.getCurrencySymbol

class TenorListLayout2(context: Context?, attrs: AttributeSet?) : TenorListView(context, attrs) {

    private var expanded = false

    private var planType: String? = null

    override fun setPaymentPlan(
        paymentPlan: PaymentTenorData,
        count: Int,
        collapsible: Boolean,
        type: String?
    ) {
        // Clearing first lets this method run again, as the more row does, without duplicating
        // rows.
        removeAllViews()
        planType = type
        val size = paymentPlan.bills.size
        paymentPlan.bills.forEachIndexed { index, bill ->
            when {
                // For example, with 5 bills, collapsible and not expanded, index 0 is added, then
                // the more row reading 3; indices 1 to 3 are skipped and index 4 is added. With 2
                // or fewer bills, or once expanded is true, every bill is shown.
                !collapsible || expanded || size <= 2 -> addBillView(bill, size, index, type)
                // Collapsed: only the first and last bills, with a "more" row after the first
                (index == 0 || index == size - 1) -> {
                    addBillView(bill, size, index, type)
                    if (index == 0) {
                        addMoreButton(paymentPlan, collapsible)
                    }
                }
            }
        }
    }

    private fun addBillView(bill: Bill, count: Int, index: Int, type: String?) {
        InstallmentItemHolder(this).apply {
            // Only the first row can be a pay-today row, and only when the country's payment
            // method type is not ZERO; every other row passes false.
            if (index == 0) {
                fillBillRow(
                    AppBridge.instance.countryConfig.getPaymentMethodType() != PaymentMethodTypes.ZERO,
                    bill,
                    this,
                    count,
                    type
                )
            } else {
                fillBillRow(false, bill, this, count, type)
            }
        }.run {
            addView(root)
        }
    }

    private fun addMoreButton(
        paymentPlan: PaymentTenorData,
        collapsible: Boolean
    ) {
        val itemView =
            LayoutInflater.from(context).inflate(R.layout.item_more_payments2, this, false)
        // Index 1 puts the more row right after the first bill, which is the only row present when
        // it is added.
        addView(itemView, 1)
        val button: TextView = itemView.findViewById(R.id.tv_more_payments)
        button.text = getString(
            R.string.more_scheduled_payments,
            paymentPlan.bills.size - 2
        )
        itemView.setOnClickListener {
            expanded = true
            setPaymentPlan(paymentPlan, 0, collapsible, planType)
            trackMoreScheduleClick()
        }
    }

    private fun fillBillRow(
        isPayToday: Boolean,
        bill: Bill,
        holder: InstallmentItemHolder,
        count: Int,
        type: String?
    ) {
        // A null date, or a null currency or amount below, leaves that view's layout default text
        // in place.
        bill.dueDatetimeString?.let {
            holder.setDate(it)
        }

        val currency = bill.currency
        val amount = bill.amountString

        if (currency != null && amount != null) {
            holder.setAmount(getCurrencySymbol(currency) + amount)
        }

        // Type "PC" overrides pay-today: such rows always get the pc_to_pay state and are never
        // highlighted. The counter is seq plus one over the bill count, so seq 0 of 3 bills gives
        // 1/3.
        if (isPayToday && type != "PC") {
            holder.setState(
                getString(
                    R.string.pay_today_state, "${bill.seq?.plus(1)}/$count"
                )
            )
            holder.setHighlighted(true)
        } else {
            holder.setState(
                if (type == "PC") {
                    getString(
                        R.string.pc_to_pay, "${bill.seq?.plus(1)}/$count"
                    )
                } else
                    getString(
                        R.string.format_order_state_outgoing, "${bill.seq?.plus(1)}/$count"
                    )
            )
            holder.setHighlighted(false)
        }
    }
}
