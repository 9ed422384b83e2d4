/*
 * Fills one installment row of an overdue order: the bill label, the total outstanding after
 * waiver, the late fee, an optional waiver line and an optional processing fee with a tip icon.
 * Money strings are built by putting the currency symbol for the item's currency in front of the
 * raw amount. The waiver and processing-fee rows are shown or hidden on each bind, so a reused row
 * never keeps a line the current installment does not have. The tip icon passes the installment's
 * fee rate to the listener given by the parent adapter.
 */
package com.briretia.paylater.moudle.payment.overdue.ui.adapter

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Installment
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.hide
import com.briretia.core.utils.show
import com.briretia.paylater.moudle.payment.widget.DueAmountItem
import com.briretia.paylater.utils.getCurrencySymbol
import com.briretia.paylater.utils.formatMonthDay
import com.briretia.paylater.utils.isNonZeroPrice
import com.briretia.paylater.utils.paymentLabel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

internal class OrderBillItemAdapter(private val onServiceFeeTipClickListener: (String) -> Unit) :
    BaseQuickAdapter<Installment, BaseViewHolder>(R.layout.item_overdur_bill) {

    override fun convert(holder: BaseViewHolder, item: Installment) {
        item.seq?.let {
            //seq从0开始
            holder.setText(R.id.tvBillName, it.toInt().plus(1).paymentLabel)
        }

        holder.getView<DueAmountItem>(R.id.dai_total).setRightText("${getCurrencySymbol(item.currency)}${item.outstandingAmountAfterWaiver}")
        holder.getView<DueAmountItem>(R.id.dai_admin_fee).setRightText("${getCurrencySymbol(item.currency)}${item.outstandingLateFeeString}")


        holder.getView<DueAmountItem>(R.id.dai_waived).let {
            // The waiver line needs both an expiration time and a discount that isNonZeroPrice
            // accepts; if either is missing the row is hidden.
            if (item.consumeExpirationTime != null && isNonZeroPrice(item.couponDiscountAmount)) {
                //展示waiver
                it.show()
                it.setLeftText(
                    ResourceUtils.getString(
                        R.string.waived_valid_till,
                        item.consumeExpirationTime?.let { expirationTime ->
                            expirationTime.formatMonthDay()
                        })
                )
                // The leading minus marks the coupon amount as taken off the total.
                it.setRightText(
                    "-${getCurrencySymbol(item.currency)}${item.couponDiscountAmount}"
                )
            } else {
                it.hide()
            }
        }

        holder.getView<DueAmountItem>(R.id.dai_processing_fee).let {
            //为空时隐藏
            if (item.processingFee == null) {
                it.hide()
            } else {
                it.show()
                // When processingFeeRate is null the listener receives an empty string instead.
                it.setTipIconVisible {
                    onServiceFeeTipClickListener.invoke(item.processingFeeRate ?: "")
                }
                it.setRightText(
                    "${getCurrencySymbol(item.currency)}${item.processingFee}"
                )
            }
        }
    }
}
