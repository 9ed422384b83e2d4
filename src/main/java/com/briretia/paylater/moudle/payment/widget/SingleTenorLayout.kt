/*
 * Binds one payment plan and its order totals into a single-tenor card with a tenor title, an
 * optional service-fee row, a tenor list and the payable and original amounts. bind re-inflates
 * the content on every call and ends by calling updateAmounts. updateAmounts looks its views up on
 * this layout, so it only works after bind has inflated layout_single_tenor. Both callbacks are
 * used during bind, so they should be set first.
 */
package com.briretia.paylater.moudle.payment.widget

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.OrderPlan
import com.briretia.commonbiz.network.PaymentPlan
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.gone
import com.briretia.core.utils.visible
import com.briretia.paylater.utils.getCurrencySymbol

class SingleTenorLayout(context: Context) : FrameLayout(context) {

    var onTenorSelectedListener: ((tenor: PaymentPlan, position: Int) -> Unit)? = null
    var onServiceFeeTipClickListener: ((feeRate: String) -> Unit)? = null

    fun bind(
        currency: String,
        paymentPlan: PaymentPlan,
        orderPlan: OrderPlan
    ) {
        removeAllViews()
        val view =
            LayoutInflater.from(context).inflate(R.layout.layout_single_tenor, this, true)
        val tenorListLayout = view.findViewById<TenorListLayout>(R.id.tll_tenor_list)

        val tvTenorName = view.findViewById<TextView>(R.id.tv_tenor_name)
        val llServiceFeeSection = view.findViewById<LinearLayout>(R.id.llServiceFeeSection)
        val tvProcessingFee = view.findViewById<TextView>(R.id.tv_processing_fee)
        val ivServiceFeeTip = view.findViewById<ImageView>(R.id.ivServiceFeeTip)

        // The title uses only the first bill, and with no bills it keeps the text of the freshly
        // inflated layout. For example, tenor 3 and a first bill with amountString "100.00" pass
        // "3" and the symbol followed by "100.00".
        paymentPlan.bills.run {
            if (isNotEmpty()) {
                val bill = first()
                val billPrefix = "${getCurrencySymbol(bill.currency)}${bill.amountString}"
                tvTenorName.text = ResourceUtils.getString(R.string.tenor_payments, paymentPlan.tenor.toString(), billPrefix)
            }
        }
        if (paymentPlan.configuredProcessingFee()) {
            // 提供有效的服务费信息 或 无服务费
            llServiceFeeSection.visible()

            if (paymentPlan.hasValidProcessingFee()) {
                tvProcessingFee.text = ResourceUtils.getString(
                    R.string.x_service_fee_x_included,
                    paymentPlan.processingFeeRate,
                    paymentPlan.processingFee
                )
                ivServiceFeeTip.setOnClickListener {
                    onServiceFeeTipClickListener?.invoke(paymentPlan.processingFeeRate ?: "")
                }
            } else {
                tvProcessingFee.text =
                    ResourceUtils.getString(R.string.merchant_home_free_processing_fee)
                ivServiceFeeTip.gone()
            }
        } else {
            // 没有费率设置
            llServiceFeeSection.gone()
        }
        // Index 0 is preselected and reported to the listener, and more than three bills make the
        // third argument true.
        tenorListLayout.setPaymentPlan(paymentPlan.convertToPaymentTenorData(), 0, paymentPlan.bills.size > 3)
        onTenorSelectedListener?.invoke(paymentPlan, 0)
        updateAmounts(currency, paymentPlan, orderPlan)
    }

    private fun updateAmounts(
        currency: String,
        item: PaymentPlan,
        totalInfo: OrderPlan
    ) {
        val tvTenorPayableAmount = findViewById<TextView>(R.id.tenorPayableAmount)
        val tvTenorTotalAmount = findViewById<TextView>(R.id.tenorTotalAmount)

        // The symbol comes from the currency passed to bind, not from each bill's currency.
        tvTenorPayableAmount.text = "${getCurrencySymbol(currency)}${item.payableAmount}"

        totalInfo.run {
            // When the order amount differs from the payable amount, the order amount is shown
            // struck through, so order 120 against payable 100 shows both values. Equal values
            // hide the total line. Assigning paint.flags replaces all existing flags with just
            // strike-through and anti-alias.
            if (orderAmount != item.payableAmount) {
                tvTenorTotalAmount.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                tvTenorTotalAmount.visible()
                tvTenorTotalAmount.text = "${getCurrencySymbol(currency)}$orderAmount"
            } else {
                tvTenorTotalAmount.gone()
            }
        }
    }
}
