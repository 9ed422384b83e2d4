/*
 * Renders each Bank as one row of the shared simple list layout: the name fills the text view, and
 * a bank with isSelected set gets a grey background and a visible check icon.
 */
package com.briretia.payment.bind.ui

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bank
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setViewPadding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankListAdapter : BaseQuickAdapter<Bank, BaseViewHolder>(R.layout.item_common_simple) {
    override fun convert(holder: BaseViewHolder, item: Bank) {
        holder.itemView.setViewPadding(left = 48)
        holder.setText(R.id.tvName, item.bankName)
        // Both branches set the background and the icon, so a recycled row keeps no look from the
        // bank it showed before.
        if (item.isSelected) {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.bg_grey))
            holder.setGone(R.id.ivChecked, false)
        } else {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            holder.setGone(R.id.ivChecked, true)
        }
    }
}
