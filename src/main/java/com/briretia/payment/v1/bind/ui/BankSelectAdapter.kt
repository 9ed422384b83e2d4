/*
 * Binds each Bank to a fixed-height row showing its name, marking selected banks with a grey
 * background and a visible check icon.
 */
package com.briretia.payment.v1.bind.ui

import com.briretia.commonbiz.R
import com.briretia.commonbiz.network.Bank
import com.briretia.core.utils.ResourceUtils
import com.briretia.core.utils.setHeight
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BankSelectAdapter : BaseQuickAdapter<Bank, BaseViewHolder>(R.layout.item_common_simple) {

    override fun convert(holder: BaseViewHolder, bank: Bank) {
        holder.itemView.setHeight(48)
        holder.setText(R.id.tvName, bank.bankName)
        // Both branches set the background and the icon, since recycled rows would otherwise keep
        // another bank's look.
        if (bank.isSelected) {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.bg_grey))
            holder.setGone(R.id.ivChecked, false)
        } else {
            holder.itemView.setBackgroundColor(ResourceUtils.getColor(R.color.white))
            holder.setGone(R.id.ivChecked, true)
        }
    }
}
