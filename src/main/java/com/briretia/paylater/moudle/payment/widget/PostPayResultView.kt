/*
 * Shows one bill after payment as a due-date line and an amount line built from an Order. The
 * setters write the same two TextViews that setDada fills, so whichever call runs last decides the
 * text, and setDateColor only changes the date's color.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Order
import com.briretia.core.utils.ResourceUtils
import com.briretia.paylater.utils.getCurrencySymbol

class PostPayResultView(context: Context) : LinearLayout(context) {

    private val dateView: TextView
    private val amountView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_post_pay_result, this, true)

        dateView = findViewById(R.id.tv_post_pay_date)
        amountView = findViewById(R.id.tv_post_pay_amount)
    }

    /**
     * A null order returns at once and leaves any earlier text in place; otherwise only the first
     * bill is read.
     */
    fun setDada(order: Order?) {
        order ?: return

        // getOrNull(0) gives null for an empty or null bill list, so both lines are still written,
        // with null passed as the date and an empty amount after the currency symbol.
        val bill = order.bills?.getOrNull(0)

        dateView.text = ResourceUtils.getString(R.string.bill_due_on, bill?.dueDatetimeString)

        amountView.text = "${getCurrencySymbol(bill?.currency)}${bill?.amountString.orEmpty()}"
    }

    fun setAmount(amount: String) {
        amountView.text = amount
    }

    fun setDate(date: String) {
        dateView.text = date
    }

    fun setDateColor(color: Int) {
        dateView.setTextColor(color)
    }
}
